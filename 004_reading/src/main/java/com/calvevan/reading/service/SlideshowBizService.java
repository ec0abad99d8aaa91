/*
 * Manages homepage slideshow (banner) records on top of a base persistence service: listing,
 * creating, editing, reordering, publishing and deleting them. Every admin-side change except
 * automatic scheduling ends in setOperInfo, which writes an operation record naming the operator
 * and slide title. Display fields (link name, scope name, operator name, image URL) are filled on
 * converted SlideshowBizDto copies, never stored. Status values move between 1, 2 and 3: addOne
 * and cancelAppoint set 3, updateStatus and the two per-minute tasks move records between them,
 * and listByUser gathers the slides visible to one school from the school up to the country.
 */
package com.calvevan.reading.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvevan.reading.dto.SlideshowBizDto;
import com.calvevan.reading.dto.SlideshowDto;
import com.calvevan.reading.enums.BackOperTypeEnum;
import com.calvevan.reading.enums.LoopScopeTypeEnum;
import com.calvevan.reading.param.homePageConfig.BackOperRecordAddParam;
import com.calvevan.reading.param.homePageConfig.SlideshowAddParam;
import com.calvevan.reading.param.homePageConfig.SlideshowSearchParam;
import com.calvevan.reading.param.homePageConfig.SlideshowUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.service.AreaCacheUtilService;
import com.we.service.UserCacheService;

import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
public class SlideshowBizService implements ISlideshowBizService {

    @Autowired
    private ISlideshowBaseService slideshowBaseService;

    @Autowired
    private IBackOperRecordBaseService backOperRecordBaseService;

    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private IOrganizationBaseService organizationBaseService;

    @Autowired
    private FilePathService filePathService;

    @Autowired
    private AreaCacheUtilService areaCacheUtilService;

    @Override
    public Object listByPram(SlideshowSearchParam searchParam, Page page) {
        List<SlideshowBizDto> slideshowBizDtos = CollectionUtil.list();
        List<SlideshowDto> slideshowDtos = slideshowBaseService.listByParam(searchParam, page);
        if (!Util.isEmpty(slideshowDtos)) {
            slideshowBizDtos = BeanTransferUtil.toList(slideshowDtos, SlideshowBizDto.class);
            slideshowBizDtos.stream().forEach(e -> {
                setContentName(e);
                setScopeName(e);
                setOperatorName(e);
                setImageUrl(e);
            });
        }
        return slideshowBizDtos;
    }

    /**
     * Leaves imageUrl unset when there is no stored path, so callers must handle a missing URL.
     */
    private void setImageUrl(SlideshowBizDto slideshowBizDto) {
        if (!Util.isEmpty(slideshowBizDto.getImagePath())) {
            slideshowBizDto.setImageUrl(filePathService.GetFriendlyURLString(slideshowBizDto.getImagePath()));
        }
    }

    /**
     * Picks the display name by scope: the enum's own value for country, the cached area name for
     * the matching code, or the organization name for a school; other types leave scopeName unset.
     */
    private void setScopeName(SlideshowBizDto e) {
        LoopScopeTypeEnum scopeTypeEnum = LoopScopeTypeEnum.getType(e.getScopeType());
        switch (scopeTypeEnum){
            case COUNTRY:e.setScopeName(scopeTypeEnum.value());break;
            case PROVINCE:e.setScopeName(areaCacheUtilService.getAreaDto(e.getProvinceCode()).getName());break;
            case CITY:e.setScopeName(areaCacheUtilService.getAreaDto(e.getCityCode()).getName());break;
            case DISTRICT:e.setScopeName(areaCacheUtilService.getAreaDto(e.getDistrictCode()).getName());break;
            case SCHOOL:e.setScopeName(((OrganizationDto) organizationBaseService.get(e.getSchoolId())).getName());break;
            default:break;
        }
    }

    private void setOperatorName(SlideshowBizDto slideshowBizDto) {
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(slideshowBizDto.getOperatorId());
        if (!Util.isEmpty(userDetailDto)) {
            slideshowBizDto.setOperator(userDetailDto.getFullName());
        }
    }

    /**
     * Clears both scheduled times, sets status 3 and records the operator, then re-reads the
     * record so the log entry has its title; the log uses the DELETE operation type.
     */
    @Override
    public void cancelAppoint(long id, long userId) {
        SlideshowUpdateParam updateParam = new SlideshowUpdateParam();
        updateParam.setId(id);
        updateParam.setUpTime(null);
        updateParam.setDownTime(null);
        updateParam.setStatus(3);
        updateParam.setOperatorId(userId);
        slideshowBaseService.updateOne(updateParam);
        SlideshowDto slideshowDto = slideshowBaseService.get(id);
        setOperInfo(BackOperTypeEnum.DELETE.intKey(), slideshowDto);
    }

    /**
     * New slides always start in status 3 whatever the caller sent; the returned DTO supplies the
     * id and title for the log.
     */
    @Override
    public SlideshowDto addOne(SlideshowAddParam addParam) {
        addParam.setStatus(3);
        SlideshowDto slideshowDto = slideshowBaseService.addOne(addParam);
        setOperInfo(BackOperTypeEnum.CREATE.intKey(), slideshowDto);
        return slideshowDto;
    }

    /**
     * When the scope changes, columns narrower than the new scope are explicitly nulled before the
     * normal update, e.g. switching to CITY clears district_code and school_id so a stale district
     * or school does not linger. A scopeType of 0 or less skips this step.
     */
    @Override
    public void updateOne(SlideshowUpdateParam updateParam) {
        if (0 < updateParam.getScopeType()) {
            LoopScopeTypeEnum scopeTypeEnum = LoopScopeTypeEnum.getType(updateParam.getScopeType());
            switch (scopeTypeEnum){
                case COUNTRY:
                    slideshowBaseService.setNull(updateParam.getId(),"province_code");
                    slideshowBaseService.setNull(updateParam.getId(),"city_code");
                    slideshowBaseService.setNull(updateParam.getId(),"district_code");
                    slideshowBaseService.setNull(updateParam.getId(),"school_id");
                    break;
                case PROVINCE:
                    slideshowBaseService.setNull(updateParam.getId(),"city_code");
                    slideshowBaseService.setNull(updateParam.getId(),"district_code");
                    slideshowBaseService.setNull(updateParam.getId(),"school_id");
                    break;
                case CITY:
                    slideshowBaseService.setNull(updateParam.getId(),"district_code");
                    slideshowBaseService.setNull(updateParam.getId(),"school_id");
                    break;
                case DISTRICT:
                    slideshowBaseService.setNull(updateParam.getId(),"school_id");
                    break;
                default:
                    break;
            }
        }
        // Status 2 without a down time nulls down_time explicitly, so an earlier down time cannot
        // remain on the record.
        if (2 == updateParam.getStatus()&&Util.isEmpty(updateParam.getDownTime())){
            slideshowBaseService.setNull(updateParam.getId(),"down_time");
        }
        slideshowBaseService.updateOne(updateParam);
        // The log entry is built from the update parameters, not re-read, so its title is whatever
        // updateParam carries.
        SlideshowDto slideshowDto = BeanTransferUtil.toObject(updateParam, SlideshowDto.class);
        setOperInfo(BackOperTypeEnum.UPDATE.intKey(), slideshowDto);
    }

    @Override
    public void updateOrder(List<SlideshowUpdateParam> updateParams) {
        slideshowBaseService.updateBatch(updateParams);
        updateParams.stream().forEach(e -> {
            SlideshowDto slideshowDto = slideshowBaseService.get(e.getId());
            slideshowDto.setOperatorId(e.getOperatorId());
            setOperInfo(BackOperTypeEnum.UPDATEORDER.intKey(), slideshowDto);
        });
    }

    @Override
    public void deleteOne(long id, long userId) {
        SlideshowDto slideshowDto = slideshowBaseService.get(id);
        slideshowDto.setOperatorId(userId);
        setOperInfo(BackOperTypeEnum.DELETE.intKey(), slideshowDto);
        slideshowBaseService.delete(id);
    }

    /**
     * Results are cached under a key built from the schoolId only.
     */
    @Cacheable(value = {"SlideshowBizDto#600"},key = "'SlideshowBizService_listByUser_'+#searchParam.schoolId")
    @Override
    public Object listByUser(SlideshowSearchParam searchParam) {
        List<SlideshowBizDto> result = CollectionUtil.list();
        List<SlideshowDto> slideshowDtos = CollectionUtil.list();
        searchParam.setProvinceCode(null);
        searchParam.setCityCode(null);
        // Collect school, district, city and province scoped slides by widening the area code step by step
        if(searchParam.getSchoolId() > 0 && !Util.isEmpty(searchParam.getDistrictCode())){
            searchParam.setScopeType(LoopScopeTypeEnum.SCHOOL.intKey());
            slideshowDtos.addAll(slideshowBaseService.listByParam(searchParam));
            searchParam.setScopeType(LoopScopeTypeEnum.DISTRICT.intKey());
            // Resetting schoolId to 0 makes the district query match slides for the whole district
            // rather than this school.
            searchParam.setSchoolId(0l);
            slideshowDtos.addAll(slideshowBaseService.listByParam(searchParam));
            searchParam.setScopeType(LoopScopeTypeEnum.CITY.intKey());
            // Keeps the first four characters and appends "00", e.g. district "110105" gives city
            // "110100"; the district code must therefore have at least four characters.
            searchParam.setCityCode(searchParam.getDistrictCode().substring(0,4)+"00");
            searchParam.setDistrictCode(null);
            slideshowDtos.addAll(slideshowBaseService.listByParam(searchParam));
            searchParam.setScopeType(LoopScopeTypeEnum.PROVINCE.intKey());
            // Keeps the first two characters of the city code and appends "0000", e.g. "110100"
            // gives province "110000".
            searchParam.setProvinceCode(searchParam.getCityCode().substring(0,2)+"0000");
            searchParam.setCityCode(null);
            slideshowDtos.addAll(slideshowBaseService.listByParam(searchParam));
            searchParam.setProvinceCode(null);
        }
        // The country query runs in every case and its rows are appended after any narrower ones.
        searchParam.setScopeType(LoopScopeTypeEnum.COUNTRY.intKey());
        slideshowDtos.addAll(slideshowBaseService.listByParam(searchParam));
        if (!Util.isEmpty(slideshowDtos)) {
            // All collected slides are sorted by ascending orderNo across scopes, so the scope
            // query order does not decide display order.
            slideshowDtos.stream().
                    sorted(Comparator.comparing(SlideshowDto::getOrderNo)).collect(Collectors.toList())
                    .stream().forEach(e -> {
                        SlideshowBizDto slideshowBizDto = BeanTransferUtil.toObject(e, SlideshowBizDto.class);
                        setImageUrl(slideshowBizDto);
                        result.add(slideshowBizDto);
                    });
        }
        return result;
    }

    /**
     * Records the operation type, slide id and operator, adds the operator's full name when the
     * user cache has one, and stores a JSON object whose single key operInfo holds a sentence made
     * of the operation type's value and the slide title.
     */
    private void setOperInfo(int type, SlideshowDto slideshowDto) {
        Map<String, Object> map = new HashMap<>();
        BackOperRecordAddParam addParam = new BackOperRecordAddParam(type, slideshowDto.getId(), slideshowDto.getOperatorId());
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(slideshowDto.getOperatorId());
        if (!Util.isEmpty(userDetailDto)) {
            addParam.setFullName(userDetailDto.getFullName());
        }
        map.put("operInfo", BackOperTypeEnum.getType(type).value() + "了 " + slideshowDto.getTitle() + " 轮播图");
        addParam.setOtherInfo(JSONObject.toJSON(map).toString());
        backOperRecordBaseService.addOne(addParam);
    }

    /**
     * The content must be JSON with an objectName entry; a missing entry makes the toString call
     * throw.
     */
    private void setContentName(SlideshowBizDto slideshowBizDto) {
        Map map = (Map) JSON.parse(slideshowBizDto.getContent());
        String objectName = map.get("objectName").toString();
        slideshowBizDto.setLinkName(objectName);
    }

    /**
     * Status 1 stamps upTime now, gives the slide orderNo one above the current maximum so it
     * sorts last, and clears down_time; status 3 stamps downTime now. Any other status updates the
     * record with operation type 0 in the log.
     */
    @Override
    public void updateStatus(SlideshowUpdateParam updateParam) {
        int type = 0;
        switch (updateParam.getStatus()) {
            case 1:
                updateParam.setUpTime(new Date());
                updateParam.setOrderNo(slideshowBaseService.getMaxOrderNo() + 1);
                slideshowBaseService.setNull(updateParam.getId(),"down_time");
                type = BackOperTypeEnum.UP.intKey();
                break;
            case 3:
                updateParam.setDownTime(new Date());
                type = BackOperTypeEnum.DOWN.intKey();
                break;
            default:
                break;
        }
        slideshowBaseService.updateOne(updateParam);
        // Re-read after the update so the log entry carries the stored title.
        SlideshowDto slideshowDto = slideshowBaseService.get(updateParam.getId());
        setOperInfo(type, slideshowDto);

    }

    /**
     * Converts the stored record and adds its image URL.
     */
    @Override
    public SlideshowBizDto get(long id) {
        SlideshowBizDto result = BeanTransferUtil.toObject(slideshowBaseService.get(id), SlideshowBizDto.class);
        setImageUrl(result);
        return result;
    }

    /**
     * Runs at second 0 of every minute and writes no operation record.
     */
    @Override
    @Scheduled(cron = "0 * * * * ?")
    public void bannerUpTask() {
        SlideshowSearchParam searchParam = new SlideshowSearchParam();
        searchParam.setStatus(2);
        List<SlideshowDto> list = slideshowBaseService.listByParam(searchParam);
        if (!Util.isEmpty(list)) {
            list.stream().forEach(e -> {
                // A status 2 slide goes live once its upTime has passed; slides without an upTime
                // are never promoted here.
                if(!Util.isEmpty(e.getUpTime())&&e.getUpTime().before(new Date())){
                    e.setStatus(1);
                    // The maximum is read again for each slide after the previous update, so
                    // several slides promoted in one run get increasing order numbers.
                    e.setOrderNo(slideshowBaseService.getMaxOrderNo() + 1);
                    SlideshowUpdateParam updateParam = BeanTransferUtil.toObject(e, SlideshowUpdateParam.class);
                    slideshowBaseService.updateOne(updateParam);
                }
            });
        }
    }

    /**
     * Runs at second 0 of every minute, like bannerUpTask, and writes no operation record.
     */
    @Override
    @Scheduled(cron = "0 * * * * ?")
    public void bannerDownTask() {
        SlideshowSearchParam searchParam = new SlideshowSearchParam();
        searchParam.setStatus(1);
        List<SlideshowDto> list = slideshowBaseService.listByParam(searchParam);
        if (!Util.isEmpty(list)) {
            list.stream().forEach(e -> {
                // A status 1 slide moves to status 3 once its downTime has passed; slides without
                // a downTime stay live.
                if(!Util.isEmpty(e.getDownTime())&&e.getDownTime().before(new Date())){
                    e.setStatus(3);
                    SlideshowUpdateParam updateParam = BeanTransferUtil.toObject(e, SlideshowUpdateParam.class);
                    slideshowBaseService.updateOne(updateParam);
                }
            });
        }
    }
}
