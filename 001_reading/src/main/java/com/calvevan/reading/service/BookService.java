/*
 * Turns an uploaded Excel sheet of books into checked import rows, then stores the rows that
 * passed. importExcelVerify parses the first sheet, and convert maps each row's Chinese column
 * headers onto a BookImportParam. checkBook then runs role, reading-term, duplicate,
 * question-count, category and recommend-type checks and a cover upload on a copy of each row,
 * recording failures in errorMsg instead of dropping the row. importBook takes that checked list,
 * skips rows with an error message, and inserts each remaining book before its role, category,
 * recommend-type and term relations, because those need the new book id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookTermRelateDto;
import com.calvevan.reading.dto.ReadingTermDto;
import com.calvevan.reading.dto.RecommendTypeDto;
import com.calvevan.reading.enums.ShelfStatusEnum;
import com.calvevan.reading.param.BookAddParam;
import com.calvevan.reading.param.BookCategoryRelateAddParam;
import com.calvevan.reading.param.BookCategorySearchParam;
import com.calvevan.reading.param.BookImportParam;
import com.calvevan.reading.param.BookRecommendTypeRelateAddParam;
import com.calvevan.reading.param.BookSearchParam;
import com.calvevan.reading.param.BookTermRelateAddParam;
import com.calvevan.reading.param.RecommendTypeSearchParam;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateAddParam;
import com.calvevan.reading.util.ExcelUtil;
import com.tfedu.fileserver.service.FilePathService;
import com.tfedu.fileserver.util.HttpUtil;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.reading.ReadingTermEnum;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ConvertUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.JsonUtil;
import com.we.core.common.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class BookService {

    private final static Logger logger = LoggerFactory.getLogger(BookService.class);

    /**
     * Key passed to FilePathService.getUploadUrl to get the address that cover uploads are posted
     * to.
     */
    private static final long COVER_PATH = 10001L;

    /**
     * Finds existing books by name for the duplicate-term check and inserts new books during
     * import.
     */
    @Autowired
    private IBookBaseService bookBaseService;
    /**
     * Resolves category names, scoped by role id, during checking.
     */
    @Autowired
    private IBookCategoryBaseService bookCategoryBaseService;
    @Autowired
    private IRecommendTypeBaseService recommendTypeBaseService;
    /**
     * Relation services here and below are written only by importBook, after the book row exists.
     */
    @Autowired
    private IBookCategoryRelateBaseService bookCategoryRelateBaseService;
    @Autowired
    private IBookRecommendTypeRelateBaseService bookRecommendTypeRelateBaseService;
    @Autowired
    private IBookTermRelateBaseService bookTermRelateBaseService;
    /**
     * Supplies the cover upload address for getCoverUploadUrl.
     */
    @Autowired
    private FilePathService filePathService;
    @Autowired
    private IBookRoleRelateBaseService bookRoleRelateBaseService;

    /**
     * 书籍入库
     */
    public void importBook(List<BookImportParam> list) {
        // Expects the output of importExcelVerify, where a row with an empty errorMsg has its
        // roles, categories, recommend types and one reading term already resolved.
        list.stream().forEach(e -> {
            if (Util.isEmpty(e.getErrorMsg())) {
                BookAddParam bookAddParam = BeanTransferUtil.toObject(e, BookAddParam.class);
                bookAddParam.setSource("");
                // New imports are saved with an empty source, type 1, the e-book flag 1 and the
                // LOWER shelf status.
                bookAddParam.setType(1);
                bookAddParam.setEbookFlag(1);
                bookAddParam.setStatus(ShelfStatusEnum.LOWER.intKey());
                // The book is inserted first because every relation below needs the id returned in
                // bookDto.
                BookDto bookDto = bookBaseService.addOne(bookAddParam);
                // The role params built by checkBookRole carry only a role id, so the new book id
                // is written into them in place before the batch insert.
                e.getBookRoles().stream().forEach(bookRoleAddParam -> {
                    bookRoleAddParam.setBookId(bookDto.getId());
                });
                bookRoleRelateBaseService.addBatch(e.getBookRoles());
                List<BookCategoryRelateAddParam> bookCategoryRelateAddParams = CollectionUtil.list();
                // One relation per resolved category; with both roles, e.g. student categories A
                // and B plus teacher category C, three relations are added.
                e.getBookCategoryDtos().stream().forEach(category -> {
                    bookCategoryRelateAddParams.add(new BookCategoryRelateAddParam(bookDto.getId(), category.getId()));
                });
                bookCategoryRelateBaseService.addBatch(bookCategoryRelateAddParams);

                List<BookRecommendTypeRelateAddParam> bookRecommendTypeRelateAddParams = CollectionUtil.list();
                e.getRecommendTypeDtos().stream().forEach(recommend -> {
                    bookRecommendTypeRelateAddParams.add(new BookRecommendTypeRelateAddParam(bookDto.getId(), recommend.getId()));
                });
                bookRecommendTypeRelateBaseService.addBatch(bookRecommendTypeRelateAddParams);

                // Element 0 exists for error-free rows: bookTermHandle adds exactly one term when
                // the term name resolved, and an unresolved name sets an error that keeps the row
                // out of this branch.
                ReadingTermDto readingTermDto = e.getReadingTerms().get(0);
                bookTermRelateBaseService.addOne(new BookTermRelateAddParam(bookDto.getId(), readingTermDto.getCode()));
            }
        });
    }


    /**
     * excel数据校验
     */
    public List<BookImportParam> importExcelVerify(MultipartFile file) {
        // Stays null if reading the upload fails; the IOException is only printed, so that case
        // ends in the same exception as an empty sheet.
        List<Map<String, Object>> list = null;
        try {
            // Sheet index 0: only the first sheet is read, each row coming back as a map from
            // column header to cell value.
            list = ExcelUtil.parseExcel(0, file.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Util.isEmpty(list)) {
            throw ExceptionUtil.pEx("请填写信息");
        }

        // Conversion and checking keep every parsed row, so the result has one entry per sheet
        // row, failed rows included with their errorMsg, and the two log lines show the same
        // count.
        List<BookImportParam> convert = convert(list);
        logger.info("解析excle数据量：" + convert.size());
        List<BookImportParam> result = checkBook(convert);
        logger.info("校验后数据量：" + result.size());
        return result;
    }

    /**
     * 封面上传路径
     */

    public String getCoverUploadUrl() {
        // uploadBookCover also calls this, so the address is fetched again for every checked row.
        return filePathService.getUploadUrl(COVER_PATH);
    }


    /**
     * excel转为bookImportForms
     */
    private List<BookImportParam> convert(List<Map<String, Object>> list) {
        List<BookImportParam> bookImportForms = CollectionUtil.list();

        if (!Util.isEmpty(list)) {
            BookImportParam bookImportForm = null;
            // Column lookups use the exact Chinese header text, so a header spelled differently
            // leaves that field at its empty default.
            for (Map<String, Object> map : list) {
                bookImportForm = new BookImportParam();
                String name = (String) map.get("书名");
                // ASCII spaces are removed from text fields, e.g. "A B" becomes "AB"; the cover
                // cell is kept as it is because uploadBookCover sends it on as base64 image data.
                bookImportForm.setName(Util.isEmpty(name) ? "" : name.replaceAll(" ", ""));
                String cover = (String) map.get("封面");
                bookImportForm.setCover(Util.isEmpty(cover) ? "" : cover);
                String author = (String) map.get("作者");
                bookImportForm.setAuthor(Util.isEmpty(author) ? "" : author.replaceAll(" ", ""));
                String translator = (String) map.get("译者");
                bookImportForm.setTranslator(Util.isEmpty(translator) ? "" : translator.replaceAll(" ", ""));
                String publishHouse = (String) map.get("出版社");
                bookImportForm.setPublishHouse(Util.isEmpty(publishHouse) ? "" : publishHouse.replaceAll(" ", ""));
                String publishTime = (String) map.get("出版时间");
                // A blank publish time falls back to the current date and time; otherwise the text
                // is parsed by DateUtil.string2Date.
                bookImportForm.setPublishTime(Util.isEmpty(publishTime) ? new Date() : DateUtil.string2Date(publishTime));
                // Numeric columns go through toInt, so a NumberFormatException from conversion
                // gives 0 instead of aborting the whole import.
                int wordNumber = toInt(map.get("字数/字"));
                bookImportForm.setWordNumber(Util.isEmpty(wordNumber) ? 0 : wordNumber);
                int pageNumber = toInt(map.get("页数/页"));
                bookImportForm.setPageNumber(Util.isEmpty(pageNumber) ? 0 : pageNumber);
                int chapterNumber = toInt(map.get("章数/章"));
                bookImportForm.setChapterNumber(Util.isEmpty(chapterNumber) ? 0 : chapterNumber);
                String readingTerm = (String) map.get("推荐学段");
                bookImportForm.setReadingTerm(Util.isEmpty(readingTerm) ? "" : readingTerm.replaceAll(" ", ""));
                String rolesType = (String) map.get("适用用户");
                bookImportForm.setBookRole(Util.isEmpty(rolesType) ? "" : rolesType.replaceAll(" ", ""));
                String studentBookCategory = (String) map.get("学生书类型");
                bookImportForm.setStudentBookCategory(Util.isEmpty(studentBookCategory) ? "" : studentBookCategory.replaceAll(" ", ""));
                String teacherBookCategory = (String) map.get("教师书类型");
                bookImportForm.setTeacherBookCategory(Util.isEmpty(teacherBookCategory) ? "" : teacherBookCategory.replaceAll(" ", ""));
                String recommendType = (String) map.get("书单类型");
                bookImportForm.setRecommendType(Util.isEmpty(recommendType) ? "" : recommendType.replaceAll(" ", ""));
                int diffTypeId = toInt(map.get("难度系数"));
                bookImportForm.setDiffTypeId(Util.isEmpty(diffTypeId) ? 0L : diffTypeId);
                String intro = (String) map.get("内容摘要");
                bookImportForm.setIntro(Util.isEmpty(intro) ? "" : intro.replaceAll(" ", ""));

                bookImportForms.add(bookImportForm);
            }
        }
        return bookImportForms;
    }


    /**
     * Only NumberFormatException is caught; any other exception from ConvertUtil.obj2int
     * propagates out of convert.
     */
    private int toInt(Object value) {
        try {
            return ConvertUtil.obj2int(value);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }


    /**
     * 书籍校验
     */
    private List<BookImportParam> checkBook(List<BookImportParam> convert) {
        List<BookImportParam> listResult = CollectionUtil.list();
        if (!Util.isEmpty(convert)) {
            for (BookImportParam e : convert) {
                // Checks write errorMsg and the resolved lists onto this copy, and none of them
                // stops the sequence, so a faulty row still runs every lookup and the cover upload
                // and keeps the message set last. checkBookRole must run before
                // bookCategoryHandle, which reads the role list it builds.
                BookImportParam resultBook = BeanTransferUtil.toObject(e, BookImportParam.class);
                //适用用户
                checkBookRole(resultBook);
                //学段
                ReadingTermEnum readingTermEnum = ReadingTermEnum.getEnumWithValue(resultBook.getReadingTerm());
                // An unmatched term name gives no enum; the null is passed on so
                // checkTermBookRepeat skips its lookup and bookTermHandle builds an empty term
                // list.
                if (Util.isEmpty(readingTermEnum)) {
                    logger.info(resultBook.getReadingTerm() + "学段类型错误！");
                    resultBook.setErrorMsg("学段类型错误！");
                }

                //判断此书籍是否已经存在此阶段的此书籍
                checkTermBookRepeat(resultBook, readingTermEnum);

                //检测题目数量
                if (resultBook.getQuestionNumber() % 10 != 0) {
                    // Reached when the question count is not a multiple of ten, e.g. 25 fails
                    // while 20 or 30 pass.
                    logger.info(resultBook.getName() + "题目数量错误！");
                    resultBook.setErrorMsg("题目数量错误！");
                }
                //学段处理
                bookTermHandle(resultBook, readingTermEnum);
                //书籍分类
                bookCategoryHandle(resultBook);
                //推荐类型
                bookRecommendTypeHandle(resultBook);
                //封面
                uploadBookCover(resultBook);
                // Added whether or not any check failed.
                listResult.add(resultBook);
            }
        }
        return listResult;
    }

    /**
     * 适用用户
     */
    private void checkBookRole(BookImportParam resultBook) {

        // An empty role only flags the row; execution continues into the split below.
        if (Util.isEmpty(resultBook.getBookRole())) {
            logger.info(resultBook.getName() + "适用用户信息错误！");
            resultBook.setErrorMsg("适用用户信息错误！");
        }
        // Roles are separated by the Chinese enumeration comma 、; e.g. 教师、学生 yields a TEACHER and
        // a STUDENT param, while 教师、家长 keeps the TEACHER param and flags the unknown token.
        String[] userTypes = resultBook.getBookRole().split("、");
        List<BookRoleRelateAddParam> bookRoleRelateAddParams = CollectionUtil.list();
        boolean userTypeFlag = false;
        for (String useType : userTypes) {
            BookRoleRelateAddParam bookRoleRelateAddParam = new BookRoleRelateAddParam();
            if ("教师".equals(useType)) {
                bookRoleRelateAddParam.setRoleId(RoleTypeEnum.TEACHER.intKey());
                bookRoleRelateAddParams.add(bookRoleRelateAddParam);
            } else if ("学生".equals(useType)) {
                bookRoleRelateAddParam.setRoleId(RoleTypeEnum.STUDENT.intKey());
                bookRoleRelateAddParams.add(bookRoleRelateAddParam);
            } else {
                // Unknown tokens are left out of the list and only flag the row once the loop
                // ends.
                userTypeFlag = true;
            }
        }
        if (userTypeFlag) {
            logger.info(resultBook.getName() + "适用用户信息错误！");
            resultBook.setErrorMsg("适用用户信息错误！");
        }
        // The list holds only recognised roles and no book id yet; importBook fills the id in
        // after inserting the book.
        resultBook.setBookRoles(bookRoleRelateAddParams);
    }


    /**
     * 学段处理
     */
    private void bookTermHandle(BookImportParam resultBook, ReadingTermEnum readingTermEnum) {
        List<ReadingTermDto> readingTerms = CollectionUtil.list();
        //学段无效时已记录错误信息，不再生成学段数据
        if (readingTermEnum != null) {
            // Code, key and value are copied from the enum, though importBook uses only the code
            // for the term relation.
            ReadingTermDto readingTermDto = new ReadingTermDto();
            readingTermDto.setCode(readingTermEnum.getCode());
            readingTermDto.setKey(readingTermEnum.getKey());
            readingTermDto.setValue(readingTermEnum.getValue());
            readingTerms.add(readingTermDto);
        }
        resultBook.setReadingTerms(readingTerms);
    }


    /**
     * 书籍分类处理
     */
    private void bookCategoryHandle(BookImportParam resultBook) {
        //书籍分类
        if (Util.isEmpty(resultBook.getTeacherBookCategory()) && Util.isEmpty(resultBook.getStudentBookCategory())) {
            // An error here needs both category columns to be blank; a blank column that a chosen
            // role needs is left to the per-role lookups below.
            logger.info(resultBook.getName() + "书籍类型错误！");
            resultBook.setErrorMsg("书籍类型错误！");
        }
        List<BookCategoryDto> bookCategoryDtos = CollectionUtil.list();
        // AtomicBoolean lets the forEach lambda record a failed lookup, since a lambda cannot
        // assign a captured local variable.
        AtomicBoolean categoryFlag = new AtomicBoolean(false);
        if (!Util.isEmpty(resultBook.getBookRoles())) {
            resultBook.getBookRoles().stream().forEach(e -> {
                // Student roles read the student column; any other role id, which from
                // checkBookRole can only be TEACHER, reads the teacher column, and each name is
                // looked up together with that role id.
                if (e.getRoleId() == RoleTypeEnum.STUDENT.intKey()) {
                    String[] categorys = resultBook.getStudentBookCategory().split("、");
                    for (String category : categorys) {
                        BookCategoryDto bookCategoryDto = bookCategoryBaseService.findByParam(new BookCategorySearchParam(category, (int) e.getRoleId()));
                        if (Util.isEmpty(bookCategoryDto)) {
                            categoryFlag.set(true);
                        } else {
                            bookCategoryDtos.add(bookCategoryDto);
                        }
                    }
                } else {
                    String[] categorys = resultBook.getTeacherBookCategory().split("、");
                    for (String category : categorys) {
                        BookCategoryDto bookCategoryDto = bookCategoryBaseService.findByParam(new BookCategorySearchParam(category, (int) e.getRoleId()));
                        if (Util.isEmpty(bookCategoryDto)) {
                            categoryFlag.set(true);
                        } else {
                            bookCategoryDtos.add(bookCategoryDto);
                        }
                    }
                }
            });
        }
        // Any unresolved category name flags the row, while resolved ones stay in the list.
        if (categoryFlag.get()) {
            logger.info(resultBook.getName() + "书籍类型错误！");
            resultBook.setErrorMsg("书籍类型错误！");
        }
        resultBook.setBookCategoryDtos(bookCategoryDtos);
    }

    /**
     * 推荐类型
     */
    private void bookRecommendTypeHandle(BookImportParam resultBook) {
        // An empty value sets the error without a log line, and the split and lookups below still
        // run.
        if (Util.isEmpty(resultBook.getRecommendType())) {
            resultBook.setErrorMsg("书单类型错误！");
        }
        List<RecommendTypeDto> recommendTypeDtos = CollectionUtil.list();
        // Names split on 、 are looked up one by one; e.g. A、B where only A exists keeps A's dto
        // and flags the row.
        String[] recommends = resultBook.getRecommendType().split("、");
        boolean recommendFlag = false;
        for (String recommend : recommends) {
            RecommendTypeDto recommendTypeDto = recommendTypeBaseService.findByParam(new RecommendTypeSearchParam(recommend));
            if (Util.isEmpty(recommendTypeDto)) {
                recommendFlag = true;
            } else {
                recommendTypeDtos.add(recommendTypeDto);
            }
        }
        if (recommendFlag) {
            logger.info(resultBook.getName() + "书单类型错误！");
            resultBook.setErrorMsg("书单类型错误！");
        }
        resultBook.setRecommendTypeDtos(recommendTypeDtos);
    }

    /**
     * 封面处理
     */
    private void uploadBookCover(BookImportParam resultBook) {

        //获取上传路径
        String coverUploadPath = getCoverUploadUrl();
        //上传封面
        String jsonResule = HttpUtil.PostBaseStringToServer(coverUploadPath, "data:image/png;base64," + resultBook.getCover());
        //解析返回结果
        List<Map> jsonArray = JsonUtil.fromJsonAsList(Map.class, jsonResule);
        // The cover cell was posted as a PNG data URI to the address from getCoverUploadUrl, for
        // every row, including rows that already failed a check. Only the first element of the
        // JSON array reply is used: save_path and save_file are joined with the platform
        // File.separator into coverPath, and friendly_url becomes coverUrl.
        if (!Util.isEmpty(jsonArray)) {
            resultBook.setCoverPath(jsonArray.get(0).get("save_path") + File.separator +
                    jsonArray.get(0).get("save_file"));
            resultBook.setCoverUrl(jsonArray.get(0).get("friendly_url").toString());
        }
        // The base64 cover is cleared even when the reply was empty, so returned rows carry no
        // image data; an empty reply leaves coverPath and coverUrl unset without an error message.
        resultBook.setCover("");
    }


    /**
     * 判断该书籍此阶段下是否已存在
     */
    private void checkTermBookRepeat(BookImportParam resultBook, ReadingTermEnum readingTermEnum) {
        // The lookup uses the name with spaces already stripped by convert.
        BookDto bookDto = bookBaseService.findByParam(new BookSearchParam(resultBook.getName()));
        // With no matching book or no valid term there is nothing to compare.
        if (!Util.isEmpty(bookDto) && readingTermEnum != null) {
            List<BookTermRelateDto> list = bookTermRelateBaseService.list(bookDto.getId());
            if (!Util.isEmpty(list)) {
                list.stream().forEach(p -> {
                    // Each existing term relation of that book is compared by code; a match,
                    // meaning the book is already linked to the imported term, sets an error
                    // naming the term and the book.
                    if (p.getTermCode().equals(readingTermEnum.getCode())) {
                        logger.info(readingTermEnum.getValue() + " 已存在--" + resultBook.getName());
                        resultBook.setErrorMsg(readingTermEnum.getValue() + " 已存在--" + resultBook.getName());
                    }
                });
            }
        }
    }
}
