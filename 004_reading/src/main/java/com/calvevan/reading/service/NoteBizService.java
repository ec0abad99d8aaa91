/*
 * Coordinates reading notes: creating a note with its picture attachments and counters, deleting
 * one or many notes together with their pictures, likes and counters, and building paged note
 * views filled in with author, school, class, picture, book and like data. addNote screens the
 * content before anything is written, then stores the note, adds one picture enclosure per path,
 * and updates the per-user-per-book count and the book's statistics. The listing methods query the
 * base note service and copy its paging fields onto a new Page. They then replace the list with
 * NoteBizDto items built through getNoteDetail or similar per-note lookups.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.annotation.Operation;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.dto.NoteBizDto;
import com.calvevan.reading.dto.NoteDto;
import com.calvevan.reading.dto.UserNoteNumDto;
import com.calvevan.reading.enums.EnclosureFileTypeEnum;
import com.calvevan.reading.enums.EnclosureFromTypeEnum;
import com.calvevan.reading.param.EnclosureAddParam;
import com.calvevan.reading.param.EnclosureSearchParam;
import com.calvevan.reading.param.EnclosureUpdateParam;
import com.calvevan.reading.param.NoteAddParam;
import com.calvevan.reading.param.NoteBizAddParam;
import com.calvevan.reading.param.NoteBizBatchParam;
import com.calvevan.reading.param.NoteBizSearchParam;
import com.calvevan.reading.param.NoteSearchParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumUpdateParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.like.LikeUpdateParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumAddParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumSearchParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.specialwords.service.ISensitivityBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.service.UserCacheService;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoteBizService implements INoteBizService {

    @Autowired
    private INoteBaseService         noteBaseService;

    @Autowired
    private IEnclosureBizService     enclosureBizService;

    @Autowired
    private ILikeBizService          likeBizService;

    @Autowired
    private ILikeBaseService         likeBaseService;

    @Autowired
    private IUserNoteNumBaseService  userNoteNumBaseService;

    @Autowired
    private IBookStatisticsNumBaseService bookStatisticsNumBaseService;

    @Autowired
    private ISensitivityBaseService  sensitivityBaseService;

    @Autowired
    private IBookBaseService         bookBaseService;

    @Autowired
    private FilePathService          filePathService;

    /**
     * Supplies author details, school and class data, and the teacher and student id lists of a
     * class. The listing and detail methods use it once per note.
     */
    @Autowired
    private UserCacheService         userCacheService;

    /**
     * The steps run in a fixed order. The sensitive-word check comes first, so a rejected note
     * stores nothing. An empty name falls back to the NOTE enum value. The note must be added
     * before its pictures, because each enclosure takes noteDto.getId() as its fromId. The user
     * and book counters are updated last.
     */
    @Operation(OperTypeEnum.WRITE_NOTE)
    @Override
    public NoteDto addNote(NoteBizAddParam param) {

        // 判断内容是否包含敏感词
        checkContentSestive(param);
        // 判断名称是否为空
        if(Util.isEmpty(param.getName())){param.setName(EnclosureFromTypeEnum.NOTE.value());}
        // 添加笔记
        NoteDto noteDto = (NoteDto) noteBaseService.addOne(BeanTransferUtil.toObject(param, NoteAddParam.class));

        // 添加笔记的图片
        saveNoteEnclosure(param, noteDto);

        // 更新用户笔记统计数字
        updateUserNoteNum(param);
        // 更新书籍统计数字
        bookStatisticsNumBaseService.updateInfo(new BookStatisticsNumUpdateParam(param.getBookId(), 1, 0));
        return noteDto;
    }

    /**
     * 验证content是否包含敏感词
     * @param param
     */
    private void checkContentSestive(NoteBizAddParam param) {
        // Null or empty content skips the lookup, so a note with only pictures always passes. Any
        // match throws a business exception whose message lists the matched words.
        if(!Util.isEmpty(param.getContent())){
            Set<String> sensitiveWords =  sensitivityBaseService.getSensitiveWord(param.getContent());
            if(!Util.isEmpty(sensitiveWords)){
                throw ExceptionUtil.bEx("笔记内容包含敏感词："+ sensitiveWords);
            }
        }
    }

    /**
     * 添加笔记的图片
     * @param param
     * @param noteDto
     */
    private void saveNoteEnclosure(NoteBizAddParam param, NoteDto noteDto) {
        // A null or empty path list adds nothing. Otherwise each path becomes one PICTURE
        // enclosure of from-type NOTE. setEnclosures later looks pictures up by that same
        // from-type and note id.
        if (!Util.isEmpty(param.getPath())) {
            param.getPath().stream().forEach(path -> {
                EnclosureAddParam enclosureAddParam = new EnclosureAddParam();
                enclosureAddParam.setFromId(noteDto.getId());
                enclosureAddParam.setFromType(EnclosureFromTypeEnum.NOTE.intKey());
                enclosureAddParam.setFileType(EnclosureFileTypeEnum.PICTURE.intKey());
                enclosureAddParam.setCreaterId(param.getCreaterId());
                enclosureAddParam.setPath(path);
                enclosureAddParam.setName(EnclosureFromTypeEnum.NOTE.value());
                enclosureBizService.addOne(enclosureAddParam);
            });
        }
    }

    /**
     * 更新笔记的用户统计数字
     * @param param
     */
    private void updateUserNoteNum(NoteBizAddParam param) {
        // The counter is read and then written, keyed by creator and book. If no row exists, one
        // is created with number 1. Otherwise the row is copied into an update param and written
        // back with number + 1, so an existing 4 becomes 5.
        UserNoteNumDto userNoteNumDto = userNoteNumBaseService
                .getOneByParam(new UserNoteNumSearchParam(param.getCreaterId(), param.getBookId()));
        if (Util.isEmpty(userNoteNumDto)) {
            UserNoteNumAddParam userNoteNumAddParam = new UserNoteNumAddParam();
            userNoteNumAddParam.setBookId(param.getBookId());
            userNoteNumAddParam.setUserId(param.getCreaterId());
            userNoteNumAddParam.setNumber(1);
            userNoteNumAddParam.setCreaterId(param.getCreaterId());
            userNoteNumBaseService.addOne(userNoteNumAddParam);
        } else {
            UserNoteNumUpdateParam userNoteNumUpdateParam = (UserNoteNumUpdateParam) BeanTransferUtil
                    .toObject(userNoteNumDto, UserNoteNumUpdateParam.class);
            userNoteNumUpdateParam.setNumber(userNoteNumDto.getNumber() + 1);
            userNoteNumBaseService.updateOne(userNoteNumUpdateParam);
        }
    }

    /**
     * 根据书籍和用户列出笔记
     *
     * @param bizSearchParam
     * @param page
     * @return
     */
    @Override
    public Page<NoteBizDto> listNotes(NoteBizSearchParam bizSearchParam, Page page) {
        // The list starts empty, so a page with no notes still returns an empty list rather than
        // null.
        List<NoteBizDto> noteBizDtos = CollectionUtil.list();
        // 获得笔记列表
        Page<NoteDto> noteDtos = noteBaseService.listByParam(BeanTransferUtil.toObject(bizSearchParam, NoteSearchParam.class), page);
        // 设置发布人的详细信息
        if (!Util.isEmpty(noteDtos.getList())) {
            // Like flags are computed for bizSearchParam.getUserId().
            noteBizDtos = getNoteDetail(noteDtos.getList(), bizSearchParam.getUserId());
        }
        // The paging fields come from the query result, not from the page that was passed in. The
        // copied list is then replaced by the enriched items.
        page  = (Page) BeanTransferUtil.toObject(noteDtos,Page.class);
        return page.setList(noteBizDtos);
    }

    /**
     * 根据班级和用户列出笔记
     *
     * @param bizSearchParam
     * @param page
     * @return
     */
    @Override
    public Page<NoteBizDto> classNotes(NoteBizSearchParam bizSearchParam, Page page) {
        // checkId throws with the given message when classId is missing.
        ExceptionUtil.checkId(bizSearchParam.getClassId(), "classId不能为空");
        List<NoteBizDto> noteBizDtos = CollectionUtil.list();
        // 构建查询参数
        List<Long> userIds = CollectionUtil.list();
        // 获得班级所有老师及学生的id
        userIds.addAll(userCacheService.list4ClassTeacher(bizSearchParam.getClassId()));
        // Both the teachers and the students of the class count as authors. Notes are then
        // filtered by book and by this combined id list.
        userIds.addAll(userCacheService.list4ClassStudent(bizSearchParam.getClassId()));
        Page<NoteDto> noteDtos = noteBaseService
                .listByParam(new NoteSearchParam(bizSearchParam.getBookId(), userIds), page);
        // 设置发布人的详细信息
        if (!Util.isEmpty(noteDtos.getList())) {
            noteBizDtos = getNoteDetail(noteDtos.getList(), bizSearchParam.getUserId());
        }
        page  = (Page) BeanTransferUtil.toObject(noteDtos,Page.class);
        return page.setList(noteBizDtos);
    }

    /**
     * 我的笔记
     *
     * @param bizSearchParam
     * @param page
     * @return
     */
    @Override
    public Page<NoteBizDto> personalNotes(NoteBizSearchParam bizSearchParam, Page page) {
        List<NoteBizDto> noteBizDtos = CollectionUtil.list();
        // 构建查询参数
        List<Long> userIds = CollectionUtil.list();
        // Only notes by getUserId() are listed, but like flags use getCurrentUserId(). A viewer
        // looking at someone else's notes therefore sees their own likes.
        userIds.add(Long.valueOf(bizSearchParam.getUserId()));
        Page<NoteDto> noteDtos = noteBaseService
                .listByParam(new NoteSearchParam(bizSearchParam.getBookId(), userIds), page);
        // 设置发布人的详细信息
        if (!Util.isEmpty(noteDtos.getList())) {
            noteBizDtos = getNoteDetail(noteDtos.getList(), bizSearchParam.getCurrentUserId());
        }
        page  = (Page) BeanTransferUtil.toObject(noteDtos,Page.class);
        return page.setList(noteBizDtos);
    }

    /**
     * The user and book counters are keyed by the bookId and createrId passed in, not read from
     * the stored note, so callers must pass the note's own values. Pictures and likes are removed
     * by note id, with likes matched on the WRITE_NOTE type. The return value is whatever the base
     * delete of the note row returns.
     */
    @Override
    public int deleteNote(long id,long bookId,long createrId) {
        // 删除笔记中的图片
        enclosureBizService.deleteByParam(new EnclosureUpdateParam(id));
        // 修改用户笔记统计数字
        userNoteNumBaseService.deleteNoteNumByUser(createrId,bookId);
        // 修改书籍统计数字
        bookStatisticsNumBaseService.deleteNoteNumByBook(bookId);
        // 删除笔记相关点赞
        likeBizService.delete(new LikeUpdateParam(id, OperTypeEnum.WRITE_NOTE.intKey()));
        return noteBaseService.delete(id);
    }

    @Override
    public Page<NoteBizDto> listNotesBack(NoteSearchParam param, Page page) {
        // Unlike getNoteDetail, this listing adds user info, pictures and the book name. It adds
        // no school, class or like data.
        Page<NoteDto> noteDtos = noteBaseService.listByParam(param, page);
        Page<NoteBizDto> result = (Page<NoteBizDto>)BeanTransferUtil.toObject(noteDtos,Page.class);
        // With no notes, the copied page is returned as it stands, without building a new list.
        if(Util.isEmpty(noteDtos.getList())){
            return result;
        }
        List<NoteBizDto> noteBizDtos = CollectionUtil.list();
        noteDtos.getList().stream().forEach(e -> {
            NoteBizDto noteBizDto = (NoteBizDto) BeanTransferUtil.toObject(e, NoteBizDto.class);
            // 设置用户信息
            setUserInfo(e, noteBizDto);
            // 加载该笔记的图片
            setEnclosures(e, noteBizDto);
            // 设置书籍信息
            setBookInfo(e, noteBizDto);
            noteBizDtos.add(noteBizDto);
        });
        result.setList(noteBizDtos);
        return result;
    }

    @Override
    public int deleteNoteBatch(NoteBizBatchParam param) {
        // The result is the number of items requested, not the sum of the per-note delete results.
        // A null or empty batch returns 0.
        if (!Util.isEmpty(param.getListDeleteBatch())) {
            param.getListDeleteBatch().stream().forEach(e -> {
                deleteNote(e.getId(),e.getBookId(),e.getCreaterId());
            });
            return param.getListDeleteBatch().size();
        }
        return 0;
    }

    /**
     * 组装笔记的详细信息
     *
     * @param noteDtos
     * @param userId
     * @return
     */
    private List<NoteBizDto> getNoteDetail(List<NoteDto> noteDtos,long userId) {
        // Each note costs five lookups: user, school, classes, pictures and the like check. A page
        // of 20 notes therefore makes 100 service calls.
        List<NoteBizDto> noteBizDtos = CollectionUtil.list();
        noteDtos.stream().forEach(e -> {
            NoteBizDto noteBizDto = (NoteBizDto) BeanTransferUtil.toObject(e, NoteBizDto.class);
            // 设置用户信息
            setUserInfo(e, noteBizDto);
            // 设置学校信息
            setSchoolInfo(e, noteBizDto);
            // 设置班级信息
            setClassInfo(e, noteBizDto);
            // 加载该笔记的图片
            setEnclosures(e, noteBizDto);
            // 设置点赞信息
            setLikeInfo(userId, noteBizDto);
            noteBizDtos.add(noteBizDto);
        });
        return noteBizDtos;
    }

    /**
     * 设置当前用户是否点赞
     * @param userId
     * @param noteBizDto
     */
    private void setLikeInfo(long userId, NoteBizDto noteBizDto) {
        // likeType is set to true only when a like exists for this note, the WRITE_NOTE type and
        // userId. Otherwise it keeps the value copied from the note.
        List<LikeDto> likeDtos = likeBaseService.listByParam(new LikeSearchParam(noteBizDto.getId(), OperTypeEnum.WRITE_NOTE.intKey(), userId));
        if(!Util.isEmpty(likeDtos)){ noteBizDto.setLikeType(true); }
    }

    /**
     * 设置笔记的图片信息
     * @param e
     * @param noteBizDto
     */
    private void setEnclosures(NoteDto e, NoteBizDto noteBizDto) {
        EnclosureSearchParam enclosureSearchParam = new EnclosureSearchParam();
        enclosureSearchParam.setFromId(e.getId());
        enclosureSearchParam.setFromType(EnclosureFromTypeEnum.NOTE.intKey());
        noteBizDto.setEnclosureDtos(enclosureBizService.listByParam(enclosureSearchParam));
    }

    /**
     * 设置笔记的班级信息
     * @param e
     * @param noteBizDto
     */
    private void setClassInfo(NoteDto e, NoteBizDto noteBizDto) {
        // These are the classes of the note's author, not of the viewer.
        List<ClassDto> classDtos = userCacheService.list4Class(e.getCreaterId());
        noteBizDto.setClassDtos(classDtos);
    }

    /**
     * 设置笔记的学校信息
     * @param e
     * @param noteBizDto
     */
    private void setSchoolInfo(NoteDto e, NoteBizDto noteBizDto) {
        // A missing school leaves schoolName unset.
        SchoolInfoDto schoolInfoDto = userCacheService.getSchoolInfo(e.getCreaterId());
        if(!Util.isEmpty(schoolInfoDto)){noteBizDto.setSchoolName(schoolInfoDto.getName());}
    }

    /**
     * 设置笔记的用户信息
     * @param e
     * @param noteBizDto
     */
    private void setUserInfo(NoteDto e, NoteBizDto noteBizDto) {
        // When the user is not found, avatar and fullName stay unset.
        UserDetailDto user = userCacheService.getUserDetailDto(e.getCreaterId());
        if (!Util.isEmpty(user)) {
            noteBizDto.setAvatar(user.getAvatar());
            noteBizDto.setFullName(user.getFullName());
        }
    }

    /**
     * 设置笔记的电子书信息
     * @param e
     * @param noteBizDto
     */
    private void setBookInfo(NoteDto e, NoteBizDto noteBizDto) {
        // A missing book leaves bookName unset.
        BookDto bookDto = bookBaseService.get(e.getBookId());
        if (!Util.isEmpty(bookDto)) {
            noteBizDto.setBookName(bookDto.getName());
        }
    }

    @Override
    public Page<NoteBizDto> bookNotesUser(NoteSearchParam param, Page page) {
        // The base service performs the query. Each note then gets the book name and a cover URL
        // converted by filePathService, and a missing book leaves both unset.
        Page<NoteDto> noteDtoPage = noteBaseService.bookNotesUser(param, page);
        // 返回值
        Page<NoteBizDto> result = (Page<NoteBizDto>) BeanTransferUtil.toObject(noteDtoPage, Page.class);
        List<NoteDto> noteDtos = noteDtoPage.getList();
        List<NoteBizDto> noteBizDtos = CollectionUtil.list();
        // A null or empty result still returns the page, with an empty list.
        if (!Util.isEmpty(noteDtos)) {
            noteDtos.stream().forEach(e -> {
                NoteBizDto noteBizDto = (NoteBizDto)BeanTransferUtil.toObject(e,NoteBizDto.class);
                // 获得电子书信息
                BookDto bookDto = bookBaseService.get(e.getBookId());
                if (!Util.isEmpty(bookDto)) {
                    noteBizDto.setBookName(bookDto.getName());
                    noteBizDto.setCoverUrl(filePathService.GetFriendlyURLString(bookDto.getCoverPath()));
                }
                noteBizDtos.add(noteBizDto);
            });
        }
        result.setList(noteBizDtos);
        return result;
    }

    @Override
    public NoteBizDto getNoteDetail(long noteId,long userId) {
        // A missing note returns an empty NoteBizDto rather than null. A found note gets only user
        // and like info, with no pictures, school or class.
        NoteDto noteDto = (NoteDto) noteBaseService.get(noteId);
        NoteBizDto noteBizDto = new NoteBizDto();
        if (!Util.isEmpty(noteDto)) {
            noteBizDto = (NoteBizDto) BeanTransferUtil.toObject(noteDto, NoteBizDto.class);
            // 设置用户信息
            setUserInfo(noteDto,noteBizDto);
            // 设置点赞信息
            setLikeInfo(userId,noteBizDto);
        }
        return noteBizDto;
    }

}
