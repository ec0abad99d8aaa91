/*
 * Carries one book's data as a mutable bean built on BaseParam. Callers fill it through the
 * setters and read it back through the getters, with no checks or conversion in between. Several
 * values appear twice, once as a String and once as a typed List: categories, recommend types,
 * reading terms and roles. The class stores each form in its own field, and nothing here keeps a
 * pair in step. equals, hashCode and toString all read through the getters and cover every field
 * declared here, but none of the state in BaseParam.
 */
package com.calvevan.reading.param;

import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.dto.ReadingTermDto;
import com.calvevan.reading.dto.RecommendTypeDto;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateAddParam;
import com.we.base.common.param.BaseParam;

import java.util.Date;
import java.util.List;

/**
 * 图书
 */
public class BookImportParam extends BaseParam {
    /**
     * String fields start as null and stay null until their setter is called. Each getter returns
     * whatever was last set, including null.
     */
    private String name;
    private String intro;
    private String coverPath;
    private String coverUrl;
    private String source;
    private String author;
    /**
     * These int counts default to 0 when never set, so a stored 0 cannot be told apart from a
     * value that was never supplied.
     */
    private int wordNumber;
    private int volumeNumber;
    private int pageNumber;
    private String publishHouse;
    /**
     * Date fields keep the caller's Date object itself. java.util.Date is mutable, so changing
     * that object later also changes what this bean reports and its hash code.
     */
    private Date publishTime;
    /**
     * Long ids default to 0 when never set. In hashCode each one is folded from 64 to 32 bits
     * rather than simply cut down.
     */
    private long diffTypeId;
    private int qualityFlag;
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private long appId;
    /**
     * Defaults to false when never set. It is read through isDeleteMark, and hashCode maps it to
     * 79 or 97 rather than to 1 or 0.
     */
    private boolean deleteMark;
    private int status;

    private String translator;
    private int chapterNumber;
    private int questionNumber;

    /**
     * Category data is held in three forms: two strings and a list of BookCategoryDto. Setting one
     * leaves the others untouched, so code that fills one form must fill the others itself if they
     * are read later.
     */
    private String studentBookCategory;
    private String teacherBookCategory;
    private List<BookCategoryDto> bookCategoryDtos;

    /**
     * The recommend-type string and its DTO list are independent fields, just as the category
     * fields are.
     */
    private String recommendType;
    private List<RecommendTypeDto> recommendTypeDtos;

    /**
     * readingTerm and readingTerms are set and read separately. Neither setter derives one from
     * the other.
     */
    private String readingTerm;
    private List<ReadingTermDto> readingTerms;

    private int noteNumber;
    private String cover;

    /**
     * errorMsg is a plain field like the rest, and it takes part in equals and hashCode. Two beans
     * with the same book data but different messages are therefore unequal and usually hash
     * differently.
     */
    private String errorMsg;
    /**
     * The bookRole string and the bookRoles list are independent, and neither setter touches the
     * other.
     */
    private String bookRole;
    private List<BookRoleRelateAddParam> bookRoles;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSource() {
        return source;
    }

    public String getAuthor() {
        return author;
    }

    public int getWordNumber() {
        return wordNumber;
    }

    public int getVolumeNumber() {
        return volumeNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPublishHouse() {
        return publishHouse;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public long getDiffTypeId() {
        return diffTypeId;
    }

    public int getQualityFlag() {
        return qualityFlag;
    }

    public long getCreaterId() {
        return createrId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public long getAppId() {
        return appId;
    }

    public boolean isDeleteMark() {
        return deleteMark;
    }

    public int getStatus() {
        return status;
    }

    public String getTranslator() {
        return translator;
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getStudentBookCategory() {
        return studentBookCategory;
    }

    public String getTeacherBookCategory() {
        return teacherBookCategory;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to it or removing from it changes this
     * bean, its equality and its hash code.
     */
    public List<BookCategoryDto> getBookCategoryDtos() {
        return bookCategoryDtos;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public List<RecommendTypeDto> getRecommendTypeDtos() {
        return recommendTypeDtos;
    }

    public String getReadingTerm() {
        return readingTerm;
    }

    /**
     * Returns the stored list reference, or null when no list was ever set, so callers must handle
     * null before iterating.
     */
    public List<ReadingTermDto> getReadingTerms() {
        return readingTerms;
    }

    public int getNoteNumber() {
        return noteNumber;
    }

    public String getCover() {
        return cover;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getBookRole() {
        return bookRole;
    }

    /**
     * Returns the stored list reference. It is null until setBookRoles is called.
     */
    public List<BookRoleRelateAddParam> getBookRoles() {
        return bookRoles;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Stores any int, including 0 and negative values; nothing in this class checks the range.
     */
    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
    }

    public void setVolumeNumber(int volumeNumber) {
        this.volumeNumber = volumeNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPublishHouse(String publishHouse) {
        this.publishHouse = publishHouse;
    }

    /**
     * Keeps the given Date object, not a copy of its time value.
     */
    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public void setDiffTypeId(long diffTypeId) {
        this.diffTypeId = diffTypeId;
    }

    public void setQualityFlag(int qualityFlag) {
        this.qualityFlag = qualityFlag;
    }

    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    /**
     * Plain boolean setter; the matching getter is isDeleteMark, not getDeleteMark.
     */
    public void setDeleteMark(boolean deleteMark) {
        this.deleteMark = deleteMark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public void setChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setStudentBookCategory(String studentBookCategory) {
        this.studentBookCategory = studentBookCategory;
    }

    public void setTeacherBookCategory(String teacherBookCategory) {
        this.teacherBookCategory = teacherBookCategory;
    }

    /**
     * Stores the reference it is given, and a null argument is kept as null. The caller goes on
     * sharing the same list afterwards.
     */
    public void setBookCategoryDtos(List<BookCategoryDto> bookCategoryDtos) {
        this.bookCategoryDtos = bookCategoryDtos;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    public void setRecommendTypeDtos(List<RecommendTypeDto> recommendTypeDtos) {
        this.recommendTypeDtos = recommendTypeDtos;
    }

    public void setReadingTerm(String readingTerm) {
        this.readingTerm = readingTerm;
    }

    public void setReadingTerms(List<ReadingTermDto> readingTerms) {
        this.readingTerms = readingTerms;
    }

    public void setNoteNumber(int noteNumber) {
        this.noteNumber = noteNumber;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setBookRole(String bookRole) {
        this.bookRole = bookRole;
    }

    /**
     * Stores the given list of role params as is. Its string counterpart, bookRole, stays whatever
     * it was.
     */
    public void setBookRoles(List<BookRoleRelateAddParam> bookRoles) {
        this.bookRoles = bookRoles;
    }

    /**
     * Two beans are equal only when every field declared in this class matches. Primitives are
     * compared with ==, and objects with equals, where two nulls count as a match. Lists compare
     * element by element in order, so the same items in another order are unequal, and the result
     * also depends on the element types' own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BookImportParam)) return false;
        final BookImportParam other = (BookImportParam) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain BookImportParam,
        // which keeps equals symmetric. Without it, base.equals(sub) could be true while
        // sub.equals(base) is false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // When this side is null, the other side must also be null. Otherwise String.equals
        // decides, which is case-sensitive.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$intro = this.getIntro();
        final Object other$intro = other.getIntro();
        if (this$intro == null ? other$intro != null : !this$intro.equals(other$intro)) return false;
        final Object this$coverPath = this.getCoverPath();
        final Object other$coverPath = other.getCoverPath();
        if (this$coverPath == null ? other$coverPath != null : !this$coverPath.equals(other$coverPath)) return false;
        final Object this$coverUrl = this.getCoverUrl();
        final Object other$coverUrl = other.getCoverUrl();
        if (this$coverUrl == null ? other$coverUrl != null : !this$coverUrl.equals(other$coverUrl)) return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$author = this.getAuthor();
        final Object other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) return false;
        // Unset int fields are 0 on both sides and so compare equal.
        if (this.getWordNumber() != other.getWordNumber()) return false;
        if (this.getVolumeNumber() != other.getVolumeNumber()) return false;
        if (this.getPageNumber() != other.getPageNumber()) return false;
        final Object this$publishHouse = this.getPublishHouse();
        final Object other$publishHouse = other.getPublishHouse();
        if (this$publishHouse == null ? other$publishHouse != null : !this$publishHouse.equals(other$publishHouse))
            return false;
        // Date.equals compares the millisecond value, so two separate Date objects for the same
        // instant count as equal.
        final Object this$publishTime = this.getPublishTime();
        final Object other$publishTime = other.getPublishTime();
        if (this$publishTime == null ? other$publishTime != null : !this$publishTime.equals(other$publishTime))
            return false;
        // Long and int ids are compared by value with ==, so a bean whose id was never set (0)
        // matches only another bean whose id was also never set.
        if (this.getDiffTypeId() != other.getDiffTypeId()) return false;
        if (this.getQualityFlag() != other.getQualityFlag()) return false;
        if (this.getCreaterId() != other.getCreaterId()) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        if (this.getAppId() != other.getAppId()) return false;
        if (this.isDeleteMark() != other.isDeleteMark()) return false;
        if (this.getStatus() != other.getStatus()) return false;
        final Object this$translator = this.getTranslator();
        final Object other$translator = other.getTranslator();
        if (this$translator == null ? other$translator != null : !this$translator.equals(other$translator))
            return false;
        if (this.getChapterNumber() != other.getChapterNumber()) return false;
        if (this.getQuestionNumber() != other.getQuestionNumber()) return false;
        final Object this$studentBookCategory = this.getStudentBookCategory();
        final Object other$studentBookCategory = other.getStudentBookCategory();
        if (this$studentBookCategory == null ? other$studentBookCategory != null : !this$studentBookCategory.equals(other$studentBookCategory))
            return false;
        final Object this$teacherBookCategory = this.getTeacherBookCategory();
        final Object other$teacherBookCategory = other.getTeacherBookCategory();
        if (this$teacherBookCategory == null ? other$teacherBookCategory != null : !this$teacherBookCategory.equals(other$teacherBookCategory))
            return false;
        final Object this$bookCategoryDtos = this.getBookCategoryDtos();
        final Object other$bookCategoryDtos = other.getBookCategoryDtos();
        // List.equals needs the same size and pairwise equal elements in the same positions. An
        // empty list is not equal to a null one.
        if (this$bookCategoryDtos == null ? other$bookCategoryDtos != null : !this$bookCategoryDtos.equals(other$bookCategoryDtos))
            return false;
        final Object this$recommendType = this.getRecommendType();
        final Object other$recommendType = other.getRecommendType();
        if (this$recommendType == null ? other$recommendType != null : !this$recommendType.equals(other$recommendType))
            return false;
        final Object this$recommendTypeDtos = this.getRecommendTypeDtos();
        final Object other$recommendTypeDtos = other.getRecommendTypeDtos();
        if (this$recommendTypeDtos == null ? other$recommendTypeDtos != null : !this$recommendTypeDtos.equals(other$recommendTypeDtos))
            return false;
        final Object this$readingTerm = this.getReadingTerm();
        final Object other$readingTerm = other.getReadingTerm();
        if (this$readingTerm == null ? other$readingTerm != null : !this$readingTerm.equals(other$readingTerm))
            return false;
        final Object this$readingTerms = this.getReadingTerms();
        final Object other$readingTerms = other.getReadingTerms();
        if (this$readingTerms == null ? other$readingTerms != null : !this$readingTerms.equals(other$readingTerms))
            return false;
        if (this.getNoteNumber() != other.getNoteNumber()) return false;
        final Object this$cover = this.getCover();
        final Object other$cover = other.getCover();
        if (this$cover == null ? other$cover != null : !this$cover.equals(other$cover)) return false;
        final Object this$errorMsg = this.getErrorMsg();
        final Object other$errorMsg = other.getErrorMsg();
        if (this$errorMsg == null ? other$errorMsg != null : !this$errorMsg.equals(other$errorMsg)) return false;
        final Object this$bookRole = this.getBookRole();
        final Object other$bookRole = other.getBookRole();
        if (this$bookRole == null ? other$bookRole != null : !this$bookRole.equals(other$bookRole)) return false;
        final Object this$bookRoles = this.getBookRoles();
        final Object other$bookRoles = other.getBookRoles();
        if (this$bookRoles == null ? other$bookRoles != null : !this$bookRoles.equals(other$bookRoles)) return false;
        // Reached only when all fields declared here matched. BaseParam's fields are never
        // checked, so beans that differ only there are still equal.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BookImportParam;
    }

    /**
     * Builds the hash from the same fields that equals compares, in the same order, so equal beans
     * always get equal hashes. result starts at 1, and for each field it becomes result * 59 plus
     * that field's hash, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        // A null field adds 0. For example, "a" has hash 97, so with name set to "a" this step
        // gives 1 * 59 + 97 = 156.
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        final Object $intro = this.getIntro();
        result = result * PRIME + ($intro == null ? 0 : $intro.hashCode());
        final Object $coverPath = this.getCoverPath();
        result = result * PRIME + ($coverPath == null ? 0 : $coverPath.hashCode());
        final Object $coverUrl = this.getCoverUrl();
        result = result * PRIME + ($coverUrl == null ? 0 : $coverUrl.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 0 : $source.hashCode());
        final Object $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 0 : $author.hashCode());
        // Int fields add their own value directly.
        result = result * PRIME + this.getWordNumber();
        result = result * PRIME + this.getVolumeNumber();
        result = result * PRIME + this.getPageNumber();
        final Object $publishHouse = this.getPublishHouse();
        result = result * PRIME + ($publishHouse == null ? 0 : $publishHouse.hashCode());
        final Object $publishTime = this.getPublishTime();
        result = result * PRIME + ($publishTime == null ? 0 : $publishTime.hashCode());
        final long $diffTypeId = this.getDiffTypeId();
        // A long is folded by xoring its high 32 bits into its low 32 bits and keeping the low
        // half. 5 gives 5, while 4294967296 (1L << 32) gives 1, the same as a plain 1, so such ids
        // collide.
        result = result * PRIME + (int) ($diffTypeId >>> 32 ^ $diffTypeId);
        result = result * PRIME + this.getQualityFlag();
        final long $createrId = this.getCreaterId();
        result = result * PRIME + (int) ($createrId >>> 32 ^ $createrId);
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 0 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 0 : $updateTime.hashCode());
        final long $appId = this.getAppId();
        result = result * PRIME + (int) ($appId >>> 32 ^ $appId);
        // Booleans add 79 for true and 97 for false.
        result = result * PRIME + (this.isDeleteMark() ? 79 : 97);
        result = result * PRIME + this.getStatus();
        final Object $translator = this.getTranslator();
        result = result * PRIME + ($translator == null ? 0 : $translator.hashCode());
        result = result * PRIME + this.getChapterNumber();
        result = result * PRIME + this.getQuestionNumber();
        final Object $studentBookCategory = this.getStudentBookCategory();
        result = result * PRIME + ($studentBookCategory == null ? 0 : $studentBookCategory.hashCode());
        final Object $teacherBookCategory = this.getTeacherBookCategory();
        result = result * PRIME + ($teacherBookCategory == null ? 0 : $teacherBookCategory.hashCode());
        final Object $bookCategoryDtos = this.getBookCategoryDtos();
        // List.hashCode mixes each element's hash in order. The list's contents must therefore not
        // change while this bean is a key in a HashMap or a member of a HashSet, or it can no
        // longer be found there.
        result = result * PRIME + ($bookCategoryDtos == null ? 0 : $bookCategoryDtos.hashCode());
        final Object $recommendType = this.getRecommendType();
        result = result * PRIME + ($recommendType == null ? 0 : $recommendType.hashCode());
        final Object $recommendTypeDtos = this.getRecommendTypeDtos();
        result = result * PRIME + ($recommendTypeDtos == null ? 0 : $recommendTypeDtos.hashCode());
        final Object $readingTerm = this.getReadingTerm();
        result = result * PRIME + ($readingTerm == null ? 0 : $readingTerm.hashCode());
        final Object $readingTerms = this.getReadingTerms();
        result = result * PRIME + ($readingTerms == null ? 0 : $readingTerms.hashCode());
        result = result * PRIME + this.getNoteNumber();
        final Object $cover = this.getCover();
        result = result * PRIME + ($cover == null ? 0 : $cover.hashCode());
        final Object $errorMsg = this.getErrorMsg();
        result = result * PRIME + ($errorMsg == null ? 0 : $errorMsg.hashCode());
        final Object $bookRole = this.getBookRole();
        result = result * PRIME + ($bookRole == null ? 0 : $bookRole.hashCode());
        final Object $bookRoles = this.getBookRoles();
        result = result * PRIME + ($bookRoles == null ? 0 : $bookRoles.hashCode());
        return result;
    }

    /**
     * Prints every field declared here in declaration order as name=value. Null objects print as
     * null, Dates print through Date.toString, and lists print through their own toString, so the
     * element types decide how list entries look. BaseParam's state is not included.
     */
    public String toString() {
        return "BookImportParam(name=" + this.getName() + ", intro=" + this.getIntro() + ", coverPath=" + this.getCoverPath() + ", coverUrl=" + this.getCoverUrl() + ", source=" + this.getSource() + ", author=" + this.getAuthor() + ", wordNumber=" + this.getWordNumber() + ", volumeNumber=" + this.getVolumeNumber() + ", pageNumber=" + this.getPageNumber() + ", publishHouse=" + this.getPublishHouse() + ", publishTime=" + this.getPublishTime() + ", diffTypeId=" + this.getDiffTypeId() + ", qualityFlag=" + this.getQualityFlag() + ", createrId=" + this.getCreaterId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", appId=" + this.getAppId() + ", deleteMark=" + this.isDeleteMark() + ", status=" + this.getStatus() + ", translator=" + this.getTranslator() + ", chapterNumber=" + this.getChapterNumber() + ", questionNumber=" + this.getQuestionNumber() + ", studentBookCategory=" + this.getStudentBookCategory() + ", teacherBookCategory=" + this.getTeacherBookCategory() + ", bookCategoryDtos=" + this.getBookCategoryDtos() + ", recommendType=" + this.getRecommendType() + ", recommendTypeDtos=" + this.getRecommendTypeDtos() + ", readingTerm=" + this.getReadingTerm() + ", readingTerms=" + this.getReadingTerms() + ", noteNumber=" + this.getNoteNumber() + ", cover=" + this.getCover() + ", errorMsg=" + this.getErrorMsg() + ", bookRole=" + this.getBookRole() + ", bookRoles=" + this.getBookRoles() + ")";
    }
}
