/*
 * Wraps e-book access. The lookup by book id returns the first matching e-book with a friendly URL
 * built from its stored path by FilePathService, while delete and add pass straight to the base
 * service.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.EbookDto;
import com.calvevan.reading.param.ebook.EbookAddParam;
import com.calvevan.reading.param.ebook.EbookSearchParam;
import com.calvevan.reading.param.ebook.EbookUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EbookBizService implements IEbookBizService {

    @Autowired
    private FilePathService filePathService;
    @Autowired
    private IEbookBaseService ebookBaseService;

    @Override
    public EbookDto listByParam(EbookSearchParam param) {
        // A book id is required before querying.
        ExceptionUtil.checkId(param.getBookId(), "bookId不能为空");
        List<EbookDto> ebookDtos = ebookBaseService.listByParam(param);
        if (Util.isEmpty(ebookDtos)){
            return null;
        }
        // When several e-books match, only the first in the base service's order is used. No match
        // returns null, which BookshelfBizService treats as no file info.
        EbookDto ebookDto = ebookDtos.get(0);
        ebookDto.setPathUrl(filePathService.GetFriendlyURLString(ebookDto.getPath()));
        return ebookDto;
    }

    @Override
    public int deleteByParam(EbookUpdateParam param) {
        return ebookBaseService.deleteByParam(param);
    }

    @Override
    public EbookDto addOne(EbookAddParam objectAdd) {
        return (EbookDto)ebookBaseService.addOne(objectAdd);
    }
}
