/*
 * Manages class notices. It covers creation with class links and attachments, deletion of a notice
 * with its class links, read records and attachments, and a per-class paged listing with read
 * counts and the caller's read flag. It also fetches a single notice with attachments and sorts a
 * class's students into read and unread. Read records are kept per notice and class.
 * updateReadStatus writes one only when none matches, and both list and userReadStatic read them
 * back through getReadNoticeUserDtos.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.dto.NoticeUserDto;
import com.calvevan.reading.enums.EnclosureFromTypeEnum;
import com.calvevan.reading.param.EnclosureSearchParam;
import com.calvevan.reading.param.EnclosureUpdateParam;
import com.calvevan.reading.param.NoticeBizAddParam;
import com.calvevan.reading.param.notice.NoticeClassAddParam;
import com.calvevan.reading.param.notice.NoticeClassSearchParam;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.calvevan.reading.param.notice.NoticeUserAddParam;
import com.calvevan.reading.param.notice.NoticeUserUpdateParam;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.service.UserCacheService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoticeBizService implements INoticeBizService {

    @Autowired
    private INoticeBaseService noticeBaseService;
    @Autowired
    private INoticeClassBaseService noticeClassBaseService;
    @Autowired
    private INoticeUserBaseService noticeUserBaseService;
    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private IEnclosureBaseService enclosureBaseService;

    @Autowired
    private IEnclosureBizService enclosureBizService;

    @Override
    public NoticeDto add(NoticeBizAddParam param) {
        // A notice must have content or at least one attachment. Otherwise a parameter exception
        // is thrown before anything is stored.
        if(Util.isEmpty(param.getContent()) && Util.isEmpty(param.getEnclosureAddParams())){
            throw ExceptionUtil.pEx("内容和附件不能都为空");
        }
        //添加通知
        NoticeDto noticeDto = (NoticeDto) noticeBaseService.addOne(param);
        //添加通知与班级的关联
        addNoticeClass(noticeDto.getId(),param.getClassIds());
        // 保存附件
        if(!Util.isEmpty(param.getEnclosureAddParams())){
            // Each attachment gets the new notice id and a fixed name before the batch insert.
            // fromType is not set here, so it comes from the caller's params.
            param.getEnclosureAddParams().parallelStream().forEach(e->{e.setFromId(noticeDto.getId());e.setName("通知");});
            enclosureBaseService.addBatch(param.getEnclosureAddParams());
        }
        return noticeDto;
    }

    @Override
    public void delete(NoticeListParam noticeListParam) {
        // The notice row, its class links, its read records and its NOTICE-type attachments are
        // each removed by notice id.
        noticeBaseService.delete(noticeListParam.getNoticeId());
        noticeClassBaseService.deleteByNoticeId(noticeListParam.getNoticeId());
        noticeUserBaseService.deleteByNoticeId(noticeListParam.getNoticeId());
        EnclosureUpdateParam enclosureUpdateParam = new EnclosureUpdateParam();
        enclosureUpdateParam.setFromId(noticeListParam.getNoticeId());
        enclosureUpdateParam.setFromType(EnclosureFromTypeEnum.NOTICE.intKey());
        enclosureBaseService.deleteByParam(enclosureUpdateParam);
    }
    @Override
    public Page<NoticeDto> list(NoticeListParam noticeListParam, Page page) {
        // classId and createrId are both required. createrId is the user whose read flag is
        // computed.
        ExceptionUtil.checkId(noticeListParam.getClassId(),"classId不能为空！");
        ExceptionUtil.checkId(noticeListParam.getCreaterId(),"createrId不能为空！");
        NoticeClassSearchParam noticeClassSearchParam = new NoticeClassSearchParam();
        noticeClassSearchParam.setClassId(noticeListParam.getClassId());
        // The items of the returned page are filled in place. The method then returns the page
        // argument.
        Page<NoticeDto> noticeDtoPage = noticeClassBaseService.listByParam(noticeClassSearchParam,page);
        if(!Util.isEmpty(noticeDtoPage.getList())){
            noticeDtoPage.getList().stream().forEach(p ->{
                //查询该通知所有阅读人员
                List<NoticeUserDto> listByNoticeId = getReadNoticeUserDtos(p.getId(), noticeListParam.getClassId());
                if(!Util.isEmpty(listByNoticeId)){
                    //阅读总人数
                    p.setReadNum(listByNoticeId.size());
                    //查询是否阅读
                    List<NoticeUserDto> collect = listByNoticeId.stream().filter(e -> e.getUserId() ==noticeListParam.getCreaterId().longValue()).collect(Collectors.toList());
                    if(!Util.isEmpty(collect)){
                        p.setReadStatus(1);
                    }
                }
                //设置班级id
                p.setClassId(noticeListParam.getClassId());
                // 获取资源附件
                EnclosureSearchParam param = new EnclosureSearchParam(p.getId(), EnclosureFromTypeEnum.NOTICE.intKey());
                p.setEnclosureDtos(enclosureBizService.listByParam(param));
            });
        }
        return page;
    }

    @Override
    public NoticeDto get(NoticeListParam noticeListParam) {
        NoticeDto noticeDto =  (NoticeDto)noticeBaseService.get(noticeListParam.getNoticeId());
        // Attachments are looked up by the notice id and the NOTICE from-type.
        noticeDto.setEnclosureDtos(enclosureBizService.listByParam(new EnclosureSearchParam(noticeListParam.getNoticeId().longValue(),EnclosureFromTypeEnum.NOTICE.intKey())));
        return noticeDto;
    }

    @Override
    public Object userReadStatic(long noticeId,long classId) {
        //从班级获取所有学生
        List<Long> longs = userCacheService.list4ClassStudent(classId);
        if(Util.isEmpty(longs)){
            return null;
        }
        List<SimpleUserDetailDto> userReadDtos = CollectionUtil.list();
        List<SimpleUserDetailDto> userNotReadDtos = CollectionUtil.list();
        //查询该通知被阅读人员
        List<NoticeUserDto> readDtos = getReadNoticeUserDtos(noticeId,classId);
        if(!Util.isEmpty(readDtos)){
            //获取阅读人员的id
            List<Long> userIds = readDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
            //得到阅读人员信息
            userReadDtos = userCacheService.getSimpleUserDetailDtos(userIds);
            // Unread users are the students whose ids are missing from the read records. For
            // example, students 1, 2 and 3 with a read record for 2 give unread 1 and 3. The read
            // list comes from all record user ids, not only students.
            List<Long> notReadIds = longs.stream().filter(p -> !userIds.contains(p)).collect(Collectors.toList());
            //得到未读人员信息
            if(!Util.isEmpty(notReadIds)){
                userNotReadDtos = userCacheService.getSimpleUserDetailDtos(notReadIds);
            }
        }else {
            // With no read records, every student counts as unread and the read list stays empty.
            userNotReadDtos = userCacheService.getSimpleUserDetailDtos(longs);
        }
        // Each key holds either a detail list or its size, so the counts always match the lists.
        Map<String, Object> map = new HashMap<>();
        map.put("userReadDtos",userReadDtos);
        map.put("userReadNums",userReadDtos.size());
        map.put("userNotReadDtos",userNotReadDtos);
        map.put("userNotReadNums",userNotReadDtos.size());
        //返回已读总人数及未读总人数
        return map;
    }

    /**
     * 获取该通知阅读信息
     * @param noticeId
     * @param classId
     * @return List<NoticeUserDto>
     */
    private List<NoticeUserDto> getReadNoticeUserDtos(long noticeId, long classId) {
        // Only the notice and class ids are set, so the lookup matches on those two fields.
        NoticeListParam noticeListParam = new NoticeListParam();
        noticeListParam.setNoticeId(noticeId);
        noticeListParam.setClassId(classId);
        return noticeUserBaseService.findListByNoticeId(noticeListParam);
    }

    /**
     * 添加通知与班级的关联
     * @param noticeId
     * @param classIds
     */
    private void addNoticeClass(Long noticeId, List<Long> classIds) {
        // Each class id becomes one link, and all links are inserted in a single batch.
        List<NoticeClassAddParam> noticeClassAddParams = CollectionUtil.list();
        classIds.stream().forEach(e->{
            NoticeClassAddParam noticeClass = new NoticeClassAddParam();
            noticeClass.setNoticeId(noticeId);
            noticeClass.setClassId(e);
            noticeClassAddParams.add(noticeClass);
        });
        noticeClassBaseService.addBatch(noticeClassAddParams);
    }

    /**
     * 只做添加用户阅读标识
     * @param userUpdateParam
     */
    @Override
    public void updateReadStatus(NoticeUserUpdateParam userUpdateParam) {
        // The existence check uses the same fields as the update param. A repeated call finds the
        // earlier record and writes nothing, so each user gets at most one record per match.
        NoticeListParam noticeListParam = BeanTransferUtil.toObject(userUpdateParam, NoticeListParam.class);
        List<NoticeUserDto> listByNoticeId = noticeUserBaseService.findListByNoticeId(noticeListParam);
        if(Util.isEmpty(listByNoticeId)){
            NoticeUserAddParam noticeUserAddParam = BeanTransferUtil.toObject(userUpdateParam, NoticeUserAddParam.class);
            // New records are stored with readLabel 1. The school id and area code come from the
            // reader's school info.
            noticeUserAddParam.setReadLabel(1);
            //查询用户信息
            SchoolInfoDto userOrganization = userCacheService.getSchoolInfo(userUpdateParam.getUserId());
            noticeUserAddParam.setSchoolId(userOrganization.getId());
            noticeUserAddParam.setDistrictCode(userOrganization.getAreaCode());
            //存储用户阅读详情
            noticeUserBaseService.addOne(noticeUserAddParam);
        }
    }
}
