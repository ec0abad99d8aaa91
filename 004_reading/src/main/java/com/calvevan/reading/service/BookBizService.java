/*
 * Builds book views for a reading platform and keeps each book's relation rows consistent on
 * create, update, shelf changes and delete. Read paths start from a base book row, add a cover URL
 * through setBookCoverUrl, and for full views call setBookPropertyInfo to attach categories,
 * recommend types, terms, the ebook, role relations and questionNum. Writes validate first, then
 * clear and re-add category, recommend type, term, detail and role relation rows. Enclosures and
 * ebooks are updated in place or added instead. Deletes and shelf-down are refused while other
 * records still reference the book. The class holds no mutable state of its own, only injected
 * services and one constant.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ActivityBookBizDto;
import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.dto.BookDetailDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookStatisticsNumDto;
import com.calvevan.reading.dto.BookTypeBizDto;
import com.calvevan.reading.dto.EbookDto;
import com.calvevan.reading.dto.GuideResourceDto;
import com.calvevan.reading.dto.NoteDto;
import com.calvevan.reading.dto.ReadingContentDto;
import com.calvevan.reading.dto.ReadingTermDto;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.dto.UserReadLineBookDto;
import com.calvevan.reading.enums.EnclosureFileTypeEnum;
import com.calvevan.reading.enums.EnclosureFromTypeEnum;
import com.calvevan.reading.enums.ShelfStatusEnum;
import com.calvevan.reading.param.BookAddParam;
import com.calvevan.reading.param.BookBizAddParam;
import com.calvevan.reading.param.BookBizUpdateParam;
import com.calvevan.reading.param.BookCategoryRelateAddParam;
import com.calvevan.reading.param.BookCategorySearchParam;
import com.calvevan.reading.param.BookDetailAddParam;
import com.calvevan.reading.param.BookListParam;
import com.calvevan.reading.param.BookRecommendTypeRelateAddParam;
import com.calvevan.reading.param.BookTermRelateAddParam;
import com.calvevan.reading.param.BookUpdateParam;
import com.calvevan.reading.param.NoteSearchParam;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.ReleaseSearchParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateAddParam;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateSearchParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumSearchParam;
import com.calvevan.reading.param.ebook.EbookAddParam;
import com.calvevan.reading.param.ebook.EbookSearchParam;
import com.calvevan.reading.param.ebook.EbookUpdateParam;
import com.calvevan.reading.param.guideResource.GuideResourceAddParam;
import com.calvevan.reading.param.guideResource.GuideResourceSearchParam;
import com.calvevan.reading.param.guideResource.GuideResourceUpdateParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.calvevan.activity.dto.ActivityBookDto;
import net.calvevan.activity.params.activityBook.ActivityBookSearchParam;
import net.calvevan.activity.service.IActivityBookBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookBizService implements IBookBizService {
    
    /**
     * Upper bound on how many books a recommendation returns; it is also the page size for the
     * term-based recommendation queries.
     */
    private static final int RECOMMEND_NUMBER = 5;
    
    @Autowired
    private IBookBaseService bookBaseService;

    @Autowired
    private IBookCategoryBizService bookCategoryBizService;

    @Autowired
    private IBookTermBizService bookTermBizService;

    @Autowired
    private IBookRecommendTypeBizService bookRecommendTypeBizService;

    @Autowired
    private FilePathService filePathService;

    @Autowired
    private IReleaseBaseService releaseBaseService;

    @Autowired
    private IReadingContentBaseService readingContentBaseService;

    @Autowired
    private IBookCategoryRelateBaseService bookCategoryRelateBaseService;

    @Autowired
    private IBookRecommendTypeRelateBaseService bookRecommendTypeRelateBaseService;

    @Autowired
    private IBookTermRelateBaseService bookTermRelateBaseService;

    @Autowired
    private IBookCategoryBaseService bookCategoryBaseService;

    @Autowired
    private IRecommendTypeBaseService recommendTypeBaseService;

    @Autowired
    private IBookDiffBizService bookDiffBizService;

    @Autowired
    private ITestRecordBaseService testRecordBaseService;

    @Autowired
    private IQuestionBaseService questionBaseService;

    @Autowired
    private IQuestionBizService questionBizService;

    @Autowired
    private IBookStatisticsNumBaseService bookStatisticsNumBaseService;

    @Autowired
    private IBookDetailBaseService bookDetailBaseService;

    @Autowired
    private INoteBaseService noteBaseService;

    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;

    @Autowired
    private IEbookBizService ebookBizService;

    @Autowired
    private IActivityBookBaseService activityBookBaseService;

    @Autowired
    private ITestRecordBizService testRecordBizService;

    @Autowired
    private IGuideResourceBizService guideResourceBizService;

    @Autowired
    private IGuideResourceBaseService guideResourceBaseService;

    @Autowired
    private IUserReadLineBookBaseService userReadLineBookBaseService;

    @Autowired
    private IEbookBaseService ebookBaseService;

    @Autowired
    private IBookRoleRelateBaseService bookRoleRelateBaseService;

    /**
     * Returns the base service's page unchanged except that every book on it gets its cover URL
     * filled in; an empty page is returned as is.
     */
    public Page<BookDto> list(BookListParam listParam, Page page) {
        Page<BookDto> pageList = bookBaseService.list(listParam, page);
        List<BookDto> list = pageList.getList();
        if (!Util.isEmpty(list)) {
            list.stream().forEach(p -> setBookCoverUrl(p));
        }
        return pageList;
    }

    /**
     * 获取一个对象详情
     * @param id 主键id
     */
    @Override
    public BookBizDto get(long id) {
        // Returns null when no book row exists. Otherwise the base row is widened to BookBizDto
        // and enriched in steps: relation data, then enclosures found by book id, then preface and
        // recommend text from the first detail row, then the note count.
        BookDto bookDto = getBookDto(id);
        if (Util.isEmpty(bookDto)) {
            return null;
        }
        BookBizDto bookBizDto = BeanTransferUtil.toObject(bookDto, BookBizDto.class);
        setBookPropertyInfo(bookBizDto);
        bookBizDto.setEnclosureDtos(guideResourceBizService.listByParam(new GuideResourceSearchParam(id)));
        // Only the first detail row is read; a book without one keeps preface and recommend unset.
        if (!Util.isEmpty(bookDetailBaseService.list(id)) && !Util.isEmpty(bookDetailBaseService.list(id).get(0))) {
            //预览、推荐语
            BookDetailDto bookDetailDto = bookDetailBaseService.list(id).get(0);
            bookBizDto.setPreface(bookDetailDto.getPreface());
            bookBizDto.setRecommend(bookDetailDto.getRecommend());
        }
        //笔记数
        BookStatisticsNumDto bookStatisticsNumDto = bookStatisticsNumBaseService
            .getOneByParam(new BookStatisticsNumSearchParam(id));
        // A book with no statistics row reports 0 notes instead of null.
        bookBizDto.setNoteNumber(Util.isEmpty(bookStatisticsNumDto) ? 0 : bookStatisticsNumDto.getNoteNumber());
        return bookBizDto;
    }



    /**
     * The cover step tolerates a missing book, so this returns null rather than throwing when the
     * id is unknown.
     */
    @Override
    public BookDto getBookDto(long id) {
        BookDto bookDto = bookBaseService.get(id);
        setBookCoverUrl(bookDto);
        return bookDto;
    }

    /**
     * Leaves coverUrl untouched when the book or its cover path is empty, so callers may pass null
     * safely.
     */
    @Override
    public void setBookCoverUrl(BookDto bookDto) {
        if (!Util.isEmpty(bookDto) && !Util.isEmpty(bookDto.getCoverPath())) {
            bookDto.setCoverUrl(filePathService.GetFriendlyURLString(bookDto.getCoverPath()));
        }
    }

    /**
     * 获取阅读任务中书籍信息
     * @param readingId 阅读任务id
     */
    @Override
    public List<BookDto> getBookDetailByReadingId(long readingId) {
        // Each book from the reading task gets its cover URL; the list from the base service is
        // assumed non-null, since stream() is called on it directly.
        List<BookDto> bookDtos = bookBaseService.getBookDetailBy(readingId);
        bookDtos.stream().forEach(p -> setBookCoverUrl(p));
        return bookDtos;
    }

    /**
     * 获取推荐书籍
     * @param userId
     * @param roleId
     * @return
     */
    public List<BookDto> listRecommend(long userId, long termId, long roleId) {
        // Only the teacher role takes the release-based path; any other roleId, including unknown
        // ones, gets the student term-based list.
        if (roleId == RoleTypeEnum.TEACHER.intKey()) {
           return listRecommendTeacher(userId, termId);
        }

        return listRecommendStudent(userId, termId);

    }

    /**
     * 老师推荐，规则：
     * 老师发布过阅读任务：
     * 取查询到的第一个任务书籍的相似书籍
     * 老师未发布过阅读任务：
     * 取当前年级的书籍推荐给老师
     * @param userId
     * @param termId
     * @return
     */
    private List<BookDto> listRecommendTeacher(long userId, long termId) {
        // Releases are looked up by sender, so a teacher with none falls back to the same
        // term-based page the students get.
        ReleaseSearchParam param = new ReleaseSearchParam();
        param.setSenderId(String.valueOf(userId));
        List<ReleaseDto> list = releaseBaseService.listByParam(param);
        BookListParam bookListParam = new BookListParam();
        if (Util.isEmpty(list)) {
            bookListParam.setTermCode(String.valueOf(termId));
            Page page = new Page(RECOMMEND_NUMBER);
            Page<BookDto> pageList = bookBaseService.list(bookListParam, page);
            List<BookDto> bookDtos = pageList.getList();
            if (!Util.isEmpty(bookDtos)) {
                bookDtos.stream().forEach(p -> setBookCoverUrl(p));
            }
            return bookDtos;
        }

        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        // Only the first release returned is used; its objectId serves as the reading task id
        // whose contents seed the similarity query.
        readingContentSearchParam.setReadingId(list.get(0).getObjectId());
        List<ReadingContentDto> readingContentDtos = readingContentBaseService.listByParam(readingContentSearchParam);

        Set<Long> bookIds = CollectionUtil.set();
        readingContentDtos.stream().forEach(e -> {
            //获取每本书的难度、年级组成来本次推荐的条件
            BookDto bookDto1 = bookBaseService.get(e.getContentId());
            if (!Util.isEmpty(bookDto1)) {
                // Keeps the largest difficulty id seen across the task's books. For example, books
                // with diffTypeId 2, 4 and 3 leave the search at 4.
                if (bookListParam.getDiffTypeId() < bookDto1.getDiffTypeId()) {
                    bookListParam.setDiffTypeId(bookDto1.getDiffTypeId());
                }
                List<ReadingTermDto> readingTermDtos = bookTermBizService.list(e.getContentId());
                // Only the first term row of each book is read; a book without one is skipped.
                // Codes compare as strings, so "9" beats "10"; the greatest code seen
                // is kept.
                if (!Util.isEmpty(readingTermDtos) && (Util.isEmpty(bookListParam.getTermCode())
                        || bookListParam.getTermCode().compareTo(readingTermDtos.get(0).getCode()) < 0)) {
                    bookListParam.setTermCode(readingTermDtos.get(0).getCode());
                }
            }
        });
        // The accumulated difficulty and term code become the filter for similar books; the set
        // this returns replaces the empty one created above.
        bookIds = bookBaseService.listSimilar(bookListParam);

        //去重
        ReadingContentSearchParam readingContentSearchParamNew = new ReadingContentSearchParam();
        // Collects every book this teacher has already placed in any reading content, so
        // recommendations exclude books they have used.
        readingContentSearchParamNew.setCreaterId(userId);
        List<ReadingContentDto> readingContentDtosNew = readingContentBaseService.listByParam(readingContentSearchParamNew);
        Set<Long> releaseBooks = readingContentDtosNew.stream().map(e -> {
            return e.getContentId();
        }).collect(Collectors.toSet());

        List<Long> resultIds = bookIds.stream().filter(bookId -> !releaseBooks.contains(bookId))
                .collect(Collectors.toList());
        List<BookDto> result = CollectionUtil.list();
        if (!Util.isEmpty(resultIds)) {
            // Caps the result at RECOMMEND_NUMBER. With 3 remaining ids all 3 are loaded; with 8,
            // only the first 5 are loaded, in the order the set stream produced them.
            int number  = RECOMMEND_NUMBER > resultIds.size() ? resultIds.size() : RECOMMEND_NUMBER;
            for (int i = 0; i < number; i++) {
                BookDto bookDto =bookBaseService.get(resultIds.get(i));
                setBookCoverUrl(bookDto);
                result.add(bookDto);
            }
        }
        return result;
    }

    /**
     * 学生推荐，规则：当前年级的书籍推荐给学生
     * @param userId
     * @param termId
     */
    private List<BookDto> listRecommendStudent(long userId, long termId) {
        // The term id is passed as the term code string, and only the first page of
        // RECOMMEND_NUMBER books is returned, each with its cover URL.
        BookListParam bookListParam = new BookListParam();
        bookListParam.setTermCode(String.valueOf(termId));
        Page page = new Page(RECOMMEND_NUMBER);
        Page<BookDto> pageList = bookBaseService.list(bookListParam, page);
        List<BookDto> bookDtos = pageList.getList();
        if (!Util.isEmpty(bookDtos)) {
            bookDtos.stream().forEach(p -> setBookCoverUrl(p));
        }
        return bookDtos;
    }

    /**
     * Back-office listing that uses the base listBack query. Each book is widened to BookBizDto
     * and given full relation data, so every row costs several extra lookups.
     */
    public Page<BookBizDto> listBack(BookListParam listParam, Page page) {
        Page<BookDto> pageList = bookBaseService.listBack(listParam, page);
        List<BookBizDto> list = CollectionUtil.list();
        if (!Util.isEmpty(pageList.getList())) {
            pageList.getList().stream().forEach(e -> {
                BookBizDto bookBizDto = BeanTransferUtil.toObject(e, BookBizDto.class);
                setBookPropertyInfo(bookBizDto);
                list.add(bookBizDto);
            });
        }

        // The returned page takes its paging fields from the base result, and its list is then
        // swapped for the enriched DTOs.
        page = BeanTransferUtil.toObject(pageList, Page.class);
        return page.setList(list);
    }

    /**
     * Fills the relation fields read by the detail and list views. ebookFlag is 1 when no ebook is
     * found for the book and 2 when one is, in which case the ebook itself is attached;
     * questionNum mirrors problemNumber.
     */
    @Override
    public void setBookPropertyInfo(BookBizDto bookBizDto) {
        setBookCoverUrl(bookBizDto);
        List<BookCategoryDto> list = bookCategoryBizService.list(bookBizDto.getId());
        bookBizDto.setBookCategoryDtos(list);
        bookBizDto.setRecommendTypeDtos(bookRecommendTypeBizService.list(bookBizDto.getId()));
        bookBizDto.setReadingTerms(bookTermBizService.list(bookBizDto.getId()));
        EbookDto ebookDto = ebookBizService.listByParam(new EbookSearchParam(bookBizDto.getId()));
        bookBizDto.setEbookFlag(1);
        if (!Util.isEmpty(ebookDto)) {
            bookBizDto.setEbookFlag(2);
            bookBizDto.setEbookDto(ebookDto);
        }
        bookBizDto.setQuestionNum(bookBizDto.getProblemNumber());

        bookBizDto.setBookRoleRelateDtos(bookRoleRelateBaseService.listByParam(new BookRoleRelateSearchParam(bookBizDto.getId())));

    }

    /**
     * Deletion is all or nothing at the check: any note, reading content, study record, test
     * record or online reading row blocks it. Relations and questions are removed before the book
     * row.
     */
    public int delete(long id) {
        if (!bookDeleteCheck(id)) {
            throw ExceptionUtil.bEx("书籍已存在发布、打卡、测评、阅读笔记或在线阅读，无法删除！！！");
        }
        //书籍附带的关联信息、问题
        deleteRelate(id);
        return bookBaseService.delete(id);
    }

    /**
     * 批量删除
     * @param ids
     * @return
     */
    public int deleteBatch(List<Long> ids) {
        // Ids are handled one by one, check then delete. A failing check throws at that id, so ids
        // after it are neither checked nor deleted. The return value is 1 whatever the number of
        // ids.
        ids.stream().forEach(e -> {
            if (!bookDeleteCheck(e)) {
                throw ExceptionUtil.bEx(e + "书籍已存在发布、打卡、测评、阅读笔记或在线阅读，无法删除！！！");
            }
            deleteRelate(e);
            bookBaseService.delete(e);
        });
        return 1;
    }

    /**
     * 书籍上架
     */
    public int bookUpper(long id) {
        // An unknown id throws. A book whose stored ebookFlag is 2 must also have at least one
        // ebook row before it can be put on the shelf.
        BookDto bookDto = bookBaseService.get(id);
        if (Util.isEmpty(bookDto)) {
            throw ExceptionUtil.bEx("书籍id不正确，找不到相关书籍");
        }
        int ebookFlag = bookDto.getEbookFlag();
        if (ebookFlag == 2) {
            List<EbookDto> ebookDtos = ebookBaseService.listByParam(new EbookSearchParam(id));
            if (Util.isEmpty(ebookDtos)) {
                throw ExceptionUtil.bEx("您还没有配置电子书");
            }
        }
        return bookBaseService.updateStatus(id, ShelfStatusEnum.UPPER.intKey());
    }

    /**
     *  批量书籍上架
     * @param ids
     * @return
     */
    public int bookUpper(List<Long> ids) {
        // Each id goes through the single-book checks; the first failure throws and stops the
        // loop, otherwise the count of ids is returned.
        ids.stream().forEach(e ->  this.bookUpper(e));
        return ids.size();
    }

    /**
     * 书籍下架
     */
    public int bookLower(long id) {
        //检查在线阅读任务是否将书籍发布
        List<Long> readingIds =  releaseBaseService.getOnReadingIds(id);
        // Any reading id still returned for this book blocks taking it off the shelf.
        if (!Util.isEmpty(readingIds)) {
            throw ExceptionUtil.bEx("该书籍正在阅读任务中，不可下架！");
        }
        return bookBaseService.updateStatus(id, ShelfStatusEnum.LOWER.intKey());
    }

    /**
     * 批量书籍下架
     * @param ids
     * @return
     */
    public int bookLower(List<Long> ids) {
        // Same per-id behaviour as the batch shelf-up: it stops at the first exception and
        // otherwise returns ids.size().
        ids.stream().forEach(e -> this.bookLower(e));
        return ids.size();
    }

    /**
     * Validation runs before old relations are cleared, so a rejected update leaves them as they
     * were. The book row itself is written last.
     */
    public int updateBizBook(BookBizUpdateParam param) {
        //检测书籍使用用户类型和类型
        checkBookTypeAndCategorys(param.getType(), param.getStuBookCategorys(), param.getTeacherBookCategorys());
        //删除旧关联信息
        deleteBookInfo(param.getId());
        // 推荐类型、书籍角色、学期、分类、预览、推荐语
        addBookOtherInfo(param);
        // 音频、视频
        addEnclosureInfo(param);
        // 电子书
        updateEbook(param);
        // Enclosures and ebooks are not cleared by deleteBookInfo, so addEnclosureInfo and
        // updateEbook update existing rows or add new ones rather than re-creating them.
        return bookBaseService.updateOne(BeanTransferUtil.toObject(param, BookUpdateParam.class));
    }



    /**
     *  检测书籍使用用户类型和类型
     * @param type
     * @param stuBookCategorys
     * @param teacherBookCategorys
     */
    private void checkBookTypeAndCategorys(List<Long> type, List<Long> stuBookCategorys,
                                           List<Long> teacherBookCategorys) {
        //检测书籍使用用户类型
        if (Util.isEmpty(type)) {
            // Needs at least one applicable role in type, otherwise the update or add is rejected
            // before anything is written.
            throw ExceptionUtil.bEx("适用用户为空，请重新输入！");
        }

        //检测书籍类型
        if (Util.isEmpty(stuBookCategorys) && Util.isEmpty(teacherBookCategorys)) {
            // One category list may be empty but not both; which list belongs to which role is not
            // checked here.
            throw ExceptionUtil.bEx("书籍类型为空，请重新输入！");
        }
    }

    /**
     * 保存推荐类型、书籍角色、学期、分类、预览、推荐语等信息
     * @param param
     */
    private void addBookOtherInfo(BookBizUpdateParam param) {
        //推荐类型
        if (!Util.isEmpty(param.getRecommendTypes())) {
            // One relation row per recommend type id; a repeated id adds a repeated row.
            param.getRecommendTypes().stream()
               .forEach(recommend -> bookRecommendTypeRelateBaseService.addOne(new BookRecommendTypeRelateAddParam(param.getId(),
                  recommend)));
        }

        //   用户或书籍分类关联,(首先添加书籍角色关联表，再添加学生书籍类型或老师书籍类型)
       param.getType().stream().forEach(e -> {
           // Every value in type gets a role relation row, even one that is neither student nor
           // teacher; such a value adds nothing else.
           bookRoleRelateBaseService.addOne(new BookRoleRelateAddParam(param.getId(), e));
           // The student role pulls both readingTerms and stuBookCategorys; the teacher role pulls
           // only teacherBookCategorys. If both roles are present, both category lists are
           // written.
           if (RoleTypeEnum.STUDENT.intKey() == e) {
               //保存学期、学生书籍分类
               param.getReadingTerms().stream()
                       .forEach(readingTerm -> bookTermRelateBaseService.addOne(new BookTermRelateAddParam(param.getId(),
                               readingTerm)));
               // Student and teacher categories go into the same category relation table.
               param.getStuBookCategorys().stream()
                       .forEach(category -> bookCategoryRelateBaseService.addOne(new BookCategoryRelateAddParam(param.getId(),
                               category)));
           } else if (RoleTypeEnum.TEACHER.intKey() == e) {
               //保存老师书籍分类
               param.getTeacherBookCategorys().stream()
                       .forEach(category -> bookCategoryRelateBaseService.addOne(new BookCategoryRelateAddParam(param.getId(),
                               category)));
           }
       });


        //预览、推荐语
        if (!Util.isEmpty(param.getPreface()) || !Util.isEmpty(param.getRecommend())) {
            // A detail row is added only when preface or recommend has content; because
            // deleteBookInfo ran first on update, an empty pair leaves the book with no detail
            // row.
            bookDetailBaseService.addOne(new BookDetailAddParam(param.getPreface(), param.getRecommend(), param.getId()));
        }

    }

    /**
     * Keeps at most the ebook described by the parameter. A missing ebook parameter removes the
     * book's ebook rows, an existing row is updated, and otherwise a new one is added.
     */
    private void updateEbook(BookBizUpdateParam param) {
        EbookUpdateParam ebook = param.getEbookParam();
        // Sending no ebook on update is how an ebook is removed, by matching on bookId.
        if (Util.isEmpty(ebook)) {
            EbookUpdateParam ebookUpdateParam = new EbookUpdateParam();
            ebookUpdateParam.setBookId(param.getId());
            ebookBaseService.deleteByParam(ebookUpdateParam);
            return;
        }
        // When several ebook rows exist, only the first is updated; the rest are left as they are.
        List<EbookDto> ebookDtos = ebookBaseService.listByParam(new EbookSearchParam(param.getId()));
        if (!Util.isEmpty(ebookDtos)) {
            // Starting from the stored row keeps its other fields, such as name, while only path
            // and formatType come from the request.
            EbookUpdateParam ebookUpdateParam = BeanTransferUtil.toObject(ebookDtos.get(0), EbookUpdateParam.class);
            ebookUpdateParam.setBookId(param.getId());
            ebookUpdateParam.setPath(ebook.getPath());
            ebookUpdateParam.setFormatType(ebook.getFormatType());
            ebookBaseService.updateOne(ebookUpdateParam);
        } else {
            EbookAddParam ebookAddParam = new EbookAddParam();
            ebookAddParam.setFormatType(ebook.getFormatType());
            ebookAddParam.setPath(ebook.getPath());
            ebookAddParam.setBookId(param.getId());
            // New ebooks are stored with an empty name, the same as in addBizBook.
            ebookAddParam.setName("");
            ebookBaseService.addOne(ebookAddParam);
        }
    }

    /**
     * 删除书籍关联信息
     * @param bookId
     */
    private void deleteBookInfo(long bookId) {
        //删除老关联信息
        bookCategoryBizService.deleteByBookId(bookId);
        // Clears the five relation kinds that addBookOtherInfo writes, in any order since none
        // depends on another. Enclosures, ebooks and questions are not touched here.
        bookRecommendTypeBizService.deleteByBookId(bookId);
        bookTermBizService.deleteByBookId(bookId);
        bookDetailBaseService.deleteByBookId(bookId);
        bookRoleRelateBaseService.deleteByBookId(bookId);
    }

    /**
     * Used only by deletes: the relation rows plus the book's questions, so nothing keyed to the
     * id outlives the book row.
     */
    private void deleteRelate(long bookId) {
           //删除书籍附带关联信息
            deleteBookInfo(bookId);
            //问题
            questionBizService.deleteByBookId(bookId);
    }

    /**
     * An enclosure without a path is ignored, so an empty audio or video entry leaves any stored
     * enclosure of that type unchanged.
     */
    private void addEnclosureInfo(BookBizUpdateParam param) {
        //音频
        if (!Util.isEmpty(param.getAudioEnclosure()) && !Util.isEmpty(param.getAudioEnclosure().getPath()) ) {
            // Audio and video are handled independently by type, so one can change without
            // touching the other.
            addEnclosureInfo(param, EnclosureFileTypeEnum.AUDIO.intKey(), param.getAudioEnclosure());
        }
        //视频
        if (!Util.isEmpty(param.getVideoEnclosure()) && !Util.isEmpty(param.getVideoEnclosure().getPath())) {
            addEnclosureInfo(param, EnclosureFileTypeEnum.VIDEO.intKey(), param.getVideoEnclosure());
        }
    }

    /**
     * Upserts one enclosure per type for the book, matched on type and book id.
     */
    private void addEnclosureInfo(BookBizUpdateParam param, int enclosureType, GuideResourceUpdateParam enclosureParam) {
        List<GuideResourceDto> guideResourceDtos = guideResourceBaseService.listByParam(
                new GuideResourceSearchParam(enclosureType, param.getId()));

        if (Util.isEmpty(guideResourceDtos)) {
            // A new enclosure takes name and path from the enclosure parameter, but its cover path
            // comes from the book's coverPath.
            GuideResourceAddParam addParam = new GuideResourceAddParam(enclosureType,
                    EnclosureFromTypeEnum.BOOKDETAIL.intKey(), param.getId(),
                    enclosureParam.getName(), enclosureParam.getPath(), param.getCoverPath());
            guideResourceBaseService.addOne(addParam);
        } else {
            // Only the first matching enclosure is updated; its name is kept and only path and
            // cover path change.
            GuideResourceUpdateParam updateParam = BeanTransferUtil.toObject(guideResourceDtos.get(0), GuideResourceUpdateParam.class);
            updateParam.setPath(enclosureParam.getPath());
            // On update the cover path comes from the enclosure parameter, not the book's cover
            // path used when adding.
            updateParam.setCoverPath(enclosureParam.getCoverPath());
            guideResourceBaseService.updateOne(updateParam);
        }
    }

    /**
     * Gathers the four lookup lists an editing form needs (categories, difficulty levels,
     * recommend types and reading terms) in one object; no book id is involved.
     */
    public BookTypeBizDto getAllType() {
        BookTypeBizDto bookTypeBizDto = new BookTypeBizDto();
        bookTypeBizDto.setBookCategoryDtoList(bookCategoryBaseService.list());
        bookTypeBizDto.setDiffTypeDtoList(bookDiffBizService.list());
        bookTypeBizDto.setRecommendTypeDtoList(recommendTypeBaseService.list());
        bookTypeBizDto.setReadingTermDtoList(bookTermBizService.list());
        return bookTypeBizDto;
    }

    public Page<BookBizDto> listWeb(BookListParam listParam, Page page) {
        // Overwrites any status the caller set, so this front listing returns only books that are
        // on the shelf.
        listParam.setStatus(ShelfStatusEnum.UPPER.intKey());
        Page<BookDto> pageList = bookBaseService.list(listParam, page);
        List<BookBizDto> list = CollectionUtil.list();
        if (!Util.isEmpty(pageList.getList())) {
            pageList.getList().stream().forEach(e -> {
                BookBizDto bookBizDto = BeanTransferUtil.toObject(e, BookBizDto.class);
                setBookPropertyInfo(bookBizDto);
                list.add(bookBizDto);
            });
        }

        page = BeanTransferUtil.toObject(pageList, Page.class);
        return page.setList(list);
    }



    /**
     * 检测书籍被使用情况（笔记、发布、阅读、测评、在线阅读）
     * @param bookId
     * @return
     */
    private boolean bookDeleteCheck(long bookId) {
        // 检测笔记
        NoteSearchParam noteSearchParam = new NoteSearchParam();
        // Checks run from cheapest concern to last and return false at the first kind of record
        // found; the order affects only which query runs, not the outcome.
        noteSearchParam.setBookId(bookId);
        List<NoteDto> noteDtos = noteBaseService.listByParam(noteSearchParam);
        if (!Util.isEmpty(noteDtos)) {
            return false;
        }
        //阅读任务发布
        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        // Reading content links a book through contentId, so this catches books placed in any
        // reading task, released or not.
        readingContentSearchParam.setContentId(bookId);
        List<ReadingContentDto>  readingContentDtos =  readingContentBaseService.listByParam(readingContentSearchParam);
        if (!Util.isEmpty(readingContentDtos)) {
             return false;
        }
        //阅读任务阅读
        StudyRecordSearchParam studyRecordSearchParam = new StudyRecordSearchParam();
        studyRecordSearchParam.setBookId(bookId);
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.listStudyRecord(studyRecordSearchParam);
        if (!Util.isEmpty(studyRecordDtos)) {
            return false;
        }
        //测评情况
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setBookId(bookId);
        List<TestRecordDto> testRecordDtos = testRecordBaseService.list(testRecordListParam);
        if (!Util.isEmpty(testRecordDtos)) {
              return false;
        }
        //在线阅读记录
        UserReadLineBookSearchParam userReadLineBookSearchParam = new UserReadLineBookSearchParam();
        userReadLineBookSearchParam.setBookId(bookId);
        List<UserReadLineBookDto> userReadLineBookDtos =  userReadLineBookBaseService.list(userReadLineBookSearchParam);
        if (!Util.isEmpty(userReadLineBookDtos)) {
            return false;
        }

        // True only when all five lookups came back empty.
        return true;
    }

    /**
     * Versioned listing that first widens the filter parameters, then queries, then enriches each
     * book with full relation data.
     */
    public Page<BookBizDto> listV1_1(BookListParam listParam, Page page) {
        Page<BookDto> pageList = new Page<>();

        //选择了父级分类
        if (listParam.getCategoryParentId() > 0) {
            // A chosen parent category is turned into the ids of categories whose parentId
            // matches, replacing any bookCategoryIds the caller supplied.
            BookCategorySearchParam bookCategorySearchParam = new BookCategorySearchParam();
            bookCategorySearchParam.setParentId(listParam.getCategoryParentId());
            Set<Long> bookCategoryIds = bookCategoryBaseService.listByParam(bookCategorySearchParam).stream()
                    .map(BookCategoryDto::getId).collect(Collectors.toSet());
            listParam.setBookCategoryIds(bookCategoryIds);
        }

        // The comma string is split only when no list was given. For example "1,3" becomes
        // ["1","3"]; split does not trim, so "1, 3" yields " 3".
        if (! Util.isEmpty(listParam.getFormatTypes()) && Util.isEmpty(listParam.getFormatTypeList())) {
            String[] array = listParam.getFormatTypes().split(",");
            listParam.setFormatTypeList(Arrays.asList(array));
        }

        pageList = bookBaseService.listV1_1(listParam, page);

        List<BookBizDto> result = CollectionUtil.list();
        if (!Util.isEmpty(pageList.getList())) {
            pageList.getList().stream().forEach(p -> {
                BookBizDto bookBizDto = BeanTransferUtil.toObject(p, BookBizDto.class);
                setBookPropertyInfo(bookBizDto);
                result.add(bookBizDto);
            });
        }
        // Paging fields are copied from the base result and the list is replaced with the enriched
        // DTOs, as in listBack.
        page = BeanTransferUtil.toObject(pageList, Page.class);
        return page.setList(result);
    }

    /**
     * Lists the books attached to an activity for one grade, skipping activity rows whose book no
     * longer exists.
     */
    public List<ActivityBookBizDto> listActivityBook(BookListParam listParam) {
        List<ActivityBookBizDto> result = CollectionUtil.list();
        ActivityBookSearchParam activityBookSearchParam = new ActivityBookSearchParam(listParam.getActivityId());
        // termCode must hold a decimal integer: Integer.valueOf throws NumberFormatException on
        // null or non-numeric text.
        activityBookSearchParam.setGrade(Integer.valueOf(listParam.getTermCode()));
        List<ActivityBookDto> activityBookDtos = activityBookBaseService.listByParam(activityBookSearchParam);
        if (!Util.isEmpty(activityBookDtos)) {
            activityBookDtos.stream().forEach(e ->{
                BookDto bookDto = bookBaseService.get(e.getBookId());
                if (!Util.isEmpty(bookDto)) {
                    setBookCoverUrl(bookDto);
                    ActivityBookBizDto bookBizDto = BeanTransferUtil.toObject(bookDto, ActivityBookBizDto.class);
                    // Only students get clock and test flags; teachers and others get the bare
                    // book data.
                    if (RoleTypeEnum.STUDENT.intKey() == listParam.getRoleId()) {
                        setBookInfo(bookBizDto, listParam);
                    }
                    result.add(bookBizDto);
                }
            });
        }
        return result;
    }

    /**
     * Back-office variant: every activity row is listed without a grade filter and without
     * per-user flags.
     */
    public List<ActivityBookBizDto> backListActivityBooks(BookListParam listParam) {
        List<ActivityBookBizDto> result = CollectionUtil.list();
        List<ActivityBookDto> activityBookDtos = activityBookBaseService.findByParams(listParam.getActivityId());
        if (!Util.isEmpty(activityBookDtos)) {
            activityBookDtos.stream().forEach(e -> {
                BookDto bookDto = bookBaseService.get(e.getBookId());
                if (Util.isEmpty(bookDto)) {
                    return;
                }
                setBookCoverUrl(bookDto);
                ActivityBookBizDto activityBookBizDto = BeanTransferUtil.toObject(bookDto, ActivityBookBizDto.class);
                // The ids are swapped so the caller sees the activity-book row id as id and the
                // book's own id as bookId; the order of these two lines matters, since the first
                // reads id before it is overwritten.
                activityBookBizDto.setBookId(activityBookBizDto.getId());
                activityBookBizDto.setId(e.getId());
                result.add(activityBookBizDto);
            });
        }
        return result;
    }

    /**
     * Sets per-student flags for one activity book using the user and activity from the list
     * parameters.
     */
    private void setBookInfo(ActivityBookBizDto bookBizDto, BookListParam listParam) {
        StudyRecordSearchParam studyRecordSearchParam = new StudyRecordSearchParam();
        studyRecordSearchParam.setUserId(listParam.getUserId());
        studyRecordSearchParam.setBookId(bookBizDto.getId());
        int flag = studyRecordBaseService.getUserClockFlag(studyRecordSearchParam);
        // Normalises the count-like value to 0 or 1. For example 3 becomes 1 and 0 stays 0.
        bookBizDto.setClockFlag(flag == 0 ? 0 : 1);
        bookBizDto.setTestFlag(testRecordBizService.checkTestAuth(listParam.getUserId(), bookBizDto.getId(), listParam.getActivityId()));
    }


    /**
     * 获取学生某天打卡的书籍
     * @param listParam
     * @return
     */
    public List<BookDto> listClockBooks(BookListParam listParam) {
        // Returns an empty list, not null, when the student has no records for that activity and
        // batch date.
        List<BookDto> result =CollectionUtil.list();
        StudyRecordSearchParam studyRecordSearchParam = new StudyRecordSearchParam();
        studyRecordSearchParam.setCreaterId(listParam.getUserId());
        studyRecordSearchParam.setActivityId(listParam.getActivityId());
        studyRecordSearchParam.setBatchDate(listParam.getBatchDate());
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.listByParam(studyRecordSearchParam);
        if (!Util.isEmpty(studyRecordDtos)) {
            // Book ids keep duplicates and record order; the book query receives the full list.
            List<Long> bookIds = studyRecordDtos.stream().map(e -> e.getBookId()).collect(Collectors.toList()) ;
            // Writes into the caller's parameter object, so the same listParam carries these
            // bookIds afterwards.
            listParam.setBookIds(bookIds);
            result = bookBaseService.listByParam(listParam);
            if (!Util.isEmpty(result)) {
                result.stream().forEach(e -> setBookCoverUrl(e));
            }
        }
        return result;
    }

    /**
     * 添加书籍
     * @param param
     * @return
     */
    public BookDto addBizBook(BookBizAddParam param) {
        //检测书籍使用用户类型和类型
        checkBookTypeAndCategorys(param.getType(), param.getStuBookCategorys(), param.getTeacherBookCategorys());
        // The book row is written first because every relation, enclosure and ebook row needs its
        // generated id.
        BookDto bookDto =  bookBaseService.addOne(BeanTransferUtil.toObject(param, BookAddParam.class));
        // Reuses the update helpers by copying the add parameter into an update parameter and
        // giving it the new id.
        BookBizUpdateParam bookBizUpdateParam = BeanTransferUtil.toObject(param, BookBizUpdateParam.class);
        bookBizUpdateParam.setId(bookDto.getId());
        addBookOtherInfo(bookBizUpdateParam);
        addEnclosureInfo(bookBizUpdateParam);

        //添加电子书
        if(!Util.isEmpty(param.getEbookParam())){
            // Sets bookId and an empty name on the caller's ebook parameter before storing it.
            param.getEbookParam().setBookId(bookDto.getId());
            param.getEbookParam().setName("");
            ebookBaseService.addOne(param.getEbookParam());
        }
        return bookDto;
    }

    /**
     * 热点书籍
     * @return
     */
    public List<BookDto> hotList(UserReadLineBookSearchParam param, Page page) {
        // Converts the most-read rows, in the order the base service returns them, into books with
        // cover URLs; page limits that query, not the book lookups.
        List<BookDto> bookDtos = CollectionUtil.list();
        // A missing book is not skipped here: the cover step accepts null and the null is added to
        // the result.
        List<UserReadLineBookDto> userReadLineBookDtos = userReadLineBookBaseService.getMostReadBook(param, page);
        if (!Util.isEmpty(userReadLineBookDtos)) {
            userReadLineBookDtos.stream().forEach(p -> {
                BookDto bookDto = bookBaseService.get(p.getBookId());
                setBookCoverUrl(bookDto);
                bookDtos.add(bookDto);
            });
        }
        return bookDtos;
    }


}
