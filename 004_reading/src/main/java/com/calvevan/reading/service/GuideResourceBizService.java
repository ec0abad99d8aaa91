/*
 * Builds guide-resource lists for display. Rows come from the guide resource base service. Each
 * non-empty file path is rewritten by ConvertUtil according to its file type and turned into a URL
 * by the file path service, and non-empty cover paths become URLs as well. The two paged methods
 * also add book details, book name, author and categories, looked up by the entry's fromId. A
 * separate method returns books in the order given by the read-number statistics service, each
 * completed by the book biz service.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.BookDetailDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.GuideResourceBizDto;
import com.calvevan.reading.dto.GuideResourceDto;
import com.calvevan.reading.enums.EnclosureFileTypeEnum;
import com.calvevan.reading.param.guideResource.GuideResourceSearchParam;
import com.calvevan.reading.util.ConvertUtil;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 导读资源表 服务实现类
 * </p>
 *
 */
@Service
public class GuideResourceBizService implements IGuideResourceBizService {

    /**
     * Turns stored paths into URLs through GetFriendlyURLString; used for both the content path
     * and the cover path.
     */
    @Autowired
    private FilePathService filePathService ;
    @Autowired
    private IGuideResourceBaseService guideResourceBaseService;

    @Autowired
    private IBookBaseService bookBaseService;

    @Autowired
    private IBookDetailBaseService bookDetailBaseService;

    @Autowired
    private IBookBizService bookBizService;

    @Autowired
    private IBookCategoryBizService bookCategoryBizService;

    @Autowired
    private IBookStatisticsNumBaseService bookStatisticsNumBaseService;


    @Override
    public List<GuideResourceDto> listByParam(GuideResourceSearchParam param) {
        List<GuideResourceDto> guideResourceDtos = guideResourceBaseService.listByParam(param);
        // A null or empty result is returned as it came, with no URL work.
        if (!Util.isEmpty(guideResourceDtos)) {
            guideResourceDtos.stream().forEach(p -> {
                // The path is converted first and the URL is built from the converted path, so
                // path and pathUrl match; entries with an empty path keep pathUrl unset.
                if (!Util.isEmpty(p.getPath())) {
                    p.setPath(ConvertUtil.convertSuffix(p.getFileType(), p.getPath()));
                    p.setPathUrl(filePathService.GetFriendlyURLString(p.getPath()));
                }
                // The cover URL is built from the stored coverPath with no suffix conversion.
                if (!Util.isEmpty(p.getCoverPath())) {
                    p.setCoverPathUrl(filePathService.GetFriendlyURLString(p.getCoverPath()));
                }
            });
        }
        return guideResourceDtos;
    }

    //分页查询视频导读
    public Page<GuideResourceBizDto> listVideoGuide(Page page) {
        GuideResourceSearchParam searchParam = new GuideResourceSearchParam();
        // Limits the query to the VIDEO file type; the page itself comes from the base service's
        // listOrderByPlayNum.
        searchParam.setFileType(EnclosureFileTypeEnum.VIDEO.intKey());
        Page<GuideResourceDto> guideResourceDtoPage = guideResourceBaseService.listOrderByPlayNum(searchParam, page);
        // The result page is produced from the source page by BeanTransferUtil; its list is
        // replaced below only when the source page has entries.
        Page<GuideResourceBizDto> result = BeanTransferUtil.toObject(guideResourceDtoPage, Page.class);
        List<GuideResourceDto> guideResourceDtos = guideResourceDtoPage.getList();
        if (!Util.isEmpty(guideResourceDtos)) {
            List<GuideResourceBizDto> guideResourceBizDtos = CollectionUtil.list();
            guideResourceDtos.stream().forEach(e -> {
                // Each entry becomes a GuideResourceBizDto and gets the same path and cover URL
                // handling as listByParam.
                GuideResourceBizDto guideResourceBizDto = BeanTransferUtil.toObject(e, GuideResourceBizDto.class);
                if (!Util.isEmpty(e.getPath())){
                    guideResourceBizDto.setPath(ConvertUtil.convertSuffix(e.getFileType(), e.getPath()));
                    guideResourceBizDto.setPathUrl(filePathService.GetFriendlyURLString(guideResourceBizDto.getPath()));
                }
                if (!Util.isEmpty(e.getCoverPath())) {
                    guideResourceBizDto.setCoverPathUrl(filePathService.GetFriendlyURLString(e.getCoverPath()));
                }
                // fromId is passed here as the book id. A missing detail or book leaves preface,
                // recommend, book name, author and categories unset rather than failing.
                BookDetailDto bookDetailDto = bookDetailBaseService.getByBookId(e.getFromId());
                if (!Util.isEmpty(bookDetailDto)) {
                    guideResourceBizDto.setPreface(bookDetailDto.getPreface());
                    guideResourceBizDto.setRecommend(bookDetailDto.getRecommend());
                }
                // Each entry makes separate calls for detail, book and (when the book exists)
                // categories, so a page of 10 entries makes up to 30 such lookups besides the URL
                // calls.
                BookDto bookDto = bookBaseService.get(guideResourceBizDto.getFromId());
                if (!Util.isEmpty(bookDto)) {
                    guideResourceBizDto.setBookName(bookDto.getName());
                    guideResourceBizDto.setAuthorName(bookDto.getAuthor());
                    guideResourceBizDto.setBookCategoryDtos(bookCategoryBizService.list(guideResourceBizDto.getFromId()));
                }
                guideResourceBizDtos.add(guideResourceBizDto);
            });
            result.setList(guideResourceBizDtos);
        }
        return result;
    }

    //分页查询导读
    public Page<GuideResourceBizDto> listOrderByPlayNum(Page page) {
        // No file type is set here, unlike listVideoGuide; the enrichment loop below repeats that
        // method step for step.
        GuideResourceSearchParam searchParam = new GuideResourceSearchParam();
        Page<GuideResourceDto> guideResourceDtoPage = guideResourceBaseService.listOrderByPlayNum(searchParam, page);
        Page<GuideResourceBizDto> result = BeanTransferUtil.toObject(guideResourceDtoPage, Page.class);
        List<GuideResourceDto> guideResourceDtos = guideResourceDtoPage.getList();
        if (!Util.isEmpty(guideResourceDtos)) {
            List<GuideResourceBizDto> guideResourceBizDtos = CollectionUtil.list();
            guideResourceDtos.stream().forEach(e -> {
                GuideResourceBizDto guideResourceBizDto = BeanTransferUtil.toObject(e, GuideResourceBizDto.class);
                if (!Util.isEmpty(e.getPath())) {
                    guideResourceBizDto.setPath(ConvertUtil.convertSuffix(e.getFileType(), e.getPath()));
                    guideResourceBizDto.setPathUrl(filePathService.GetFriendlyURLString(guideResourceBizDto.getPath()));
                }
                if (!Util.isEmpty(e.getCoverPath())) {
                    guideResourceBizDto.setCoverPathUrl(filePathService.GetFriendlyURLString(e.getCoverPath()));
                }
                BookDetailDto bookDetailDto = bookDetailBaseService.getByBookId(e.getFromId());
                if (!Util.isEmpty(bookDetailDto)) {
                    guideResourceBizDto.setPreface(bookDetailDto.getPreface());
                    guideResourceBizDto.setRecommend(bookDetailDto.getRecommend());
                }
                BookDto bookDto = bookBaseService.get(guideResourceBizDto.getFromId());
                if (!Util.isEmpty(bookDto)) {
                    guideResourceBizDto.setBookName(bookDto.getName());
                    guideResourceBizDto.setAuthorName(bookDto.getAuthor());
                    guideResourceBizDto.setBookCategoryDtos(bookCategoryBizService.list(guideResourceBizDto.getFromId()));
                }
                guideResourceBizDtos.add(guideResourceBizDto);
            });
            result.setList(guideResourceBizDtos);
        }
        return result;
    }

    //按阅读数查询图书列表
    public List<BookBizDto> listOrderByReadNum() {
        // Book ids arrive already ordered by the statistics service, and the loop keeps that order
        // in the result.
        List<Long> bookIds = bookStatisticsNumBaseService.listOrderByReadNum();
        List<BookBizDto> resultList = CollectionUtil.list();
        if(!Util.isEmpty(bookIds)){
            bookIds.stream().forEach(id ->{
                // Each id is resolved to a book, converted to BookBizDto and completed by
                // setBookPropertyInfo before it is appended.
                BookDto bookDto = bookBaseService.get(id);
                BookBizDto bookBizDto = BeanTransferUtil.toObject(bookDto,BookBizDto.class);
                bookBizService.setBookPropertyInfo(bookBizDto);
                resultList.add(bookBizDto);
            });
            return resultList;
        }
        // With no ids the method returns null, not an empty list, so callers must check for null.
        return null;
    }
}
