/*
 * Wraps attachment access. Listing rewrites each attachment's path suffix by its file type with
 * ConvertUtil and adds a friendly URL from FilePathService; delete and add pass straight to the
 * base service.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.EnclosureDto;
import com.calvevan.reading.param.EnclosureAddParam;
import com.calvevan.reading.param.EnclosureSearchParam;
import com.calvevan.reading.param.EnclosureUpdateParam;
import com.calvevan.reading.util.ConvertUtil;
import com.tfedu.fileserver.service.FilePathService;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnclosureBizService implements IEnclosureBizService {

    @Autowired
    private FilePathService filePathService;
    @Autowired
    private IEnclosureBaseService enclosureBaseService;

    @Override
    public List<EnclosureDto> listByParam(EnclosureSearchParam param) {
        List<EnclosureDto> enclosureDtos = enclosureBaseService.listByParam(param);
        if (!Util.isEmpty(enclosureDtos)){
            enclosureDtos.stream().forEach(p -> {
                // Rows with an empty path are left as stored. For the others the converted path is
                // saved first, so the URL is built from it and not from the stored path.
                if(!Util.isEmpty(p.getPath())){
                    p.setPath(ConvertUtil.convertSuffix(p.getFileType(),p.getPath()));
                    p.setPathUrl(filePathService.GetFriendlyURLString(p.getPath()));
                }
            });
        }
        // An empty or null result from the base service is returned unchanged.
        return enclosureDtos;
    }

    @Override
    public int deleteByParam(EnclosureUpdateParam param) {
        return enclosureBaseService.deleteByParam(param);
    }

    @Override
    public EnclosureDto addOne(EnclosureAddParam objectAdd) {
        return (EnclosureDto)enclosureBaseService.addOne(objectAdd);
    }
}
