/*
 * Sends each statistics call to the table for its statistic type, without the generic base class.
 * Every method builds a table name by joining TABLE_PREFIX, the StaticTypeEnum constant for the
 * type and TABLE_SUFFIX, lowercases it, and passes it to the DAO along with the parameter. add
 * assigns the id, the timestamps and the delete mark itself before inserting, while the two update
 * methods only stamp the update time. listByParam, getTypeNumberBy and getOneByParam first reject
 * a static type at or below 0 through staticTypeCheck.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.TestRecordStaticBaseDao;
import com.calvevan.reading.dto.TestRecordStaticDto;
import com.calvevan.reading.enums.StaticTypeEnum;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticAddParam;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticSearchParam;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticUpdateParam;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.idgen.IIdGen;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TestRecordStaticBaseService: 服务实现
 * (按统计类型分表存放检测记录统计)
 */
@Service
@Transactional
public class TestRecordStaticBaseService implements ITestRecordStaticBaseService {
    @Autowired
    private TestRecordStaticBaseDao testRecordStaticBaseDao;
    /**
     * Supplies the ids that add gives to new rows.
     */
    @Autowired
    private IIdGen idGen;

    /**
     * Prefix and suffix wrap the string form of the enum constant. The whole name is then
     * lowercased, so the table name comes out lower case however the constant prints.
     */
    public static final String TABLE_PREFIX = "rs_test_record_";

    public static final String TABLE_SUFFIX = "_static";

    @Override
    public TestRecordStaticDto add(TestRecordStaticAddParam addParam) {
        // A parameter that already carries a positive id is returned as a DTO copy without any
        // insert. For example, id 42 returns at once, while an id that Util.isEmpty treats as
        // empty or that is 0 or less goes on to receive a generated id.
        if (!Util.isEmpty(addParam.getId()) && 0L < addParam.getId()) {
            return (TestRecordStaticDto) BeanTransferUtil.toObject(addParam, TestRecordStaticDto.class);
        }
        addParam.setId(idGen.getId());
        addParam.setCreateTime(DateUtil.nowDate());
        addParam.setUpdateTime(DateUtil.nowDate());
        addParam.setDeleteMark(false);
        // The DTO is copied from addParam after this insert, so it carries the generated id and
        // timestamps set just above.
        testRecordStaticBaseDao.addOne(addParam, (TABLE_PREFIX + StaticTypeEnum.getStaticTypeEnum(addParam.getStaticType()) + TABLE_SUFFIX).toLowerCase());
        return (TestRecordStaticDto) BeanTransferUtil.toObject(addParam, TestRecordStaticDto.class);
    }

    @Override
    public int update(TestRecordStaticUpdateParam updateParam) {
        // Returns 0 rows updated when the id is empty by Util.isEmpty or negative, and no table
        // name is built in that case. An id of 0 passes this check.
        if (Util.isEmpty(updateParam.getId()) || 0L > updateParam.getId()) {
            return 0;
        }
        updateParam.setUpdateTime(DateUtil.nowDate());
        return testRecordStaticBaseDao.update(updateParam, (TABLE_PREFIX + StaticTypeEnum.getStaticTypeEnum(updateParam.getStaticType()) + TABLE_SUFFIX).toLowerCase());
    }

    /**
     * Uses the same id guard and update-time stamp as update. The two differ only in which DAO
     * method receives the parameter and table name.
     */
    @Override
    public int updateByUserId(TestRecordStaticUpdateParam updateParam) {
        if (Util.isEmpty(updateParam.getId()) || 0L > updateParam.getId()) {
            return 0;
        }
        updateParam.setUpdateTime(DateUtil.nowDate());
        return testRecordStaticBaseDao.updateByUserId(updateParam, (TABLE_PREFIX + StaticTypeEnum.getStaticTypeEnum(updateParam.getStaticType()) + TABLE_SUFFIX).toLowerCase());
    }

    /**
     * Unlike add, this method sets no ids or timestamps on the rows. The whole list goes to the
     * DAO for the one table chosen by staticType.
     */
    @Override
    public void addBatch(List<TestRecordStaticAddParam> list, int staticType) {
        testRecordStaticBaseDao.addBatch(list, (TABLE_PREFIX + StaticTypeEnum.getStaticTypeEnum(staticType) + TABLE_SUFFIX).toLowerCase());
    }

    @Override
    public List<TestRecordStaticDto> listByParam(TestRecordStaticSearchParam param) {
        // Runs before the table name is built, so a type of 0 or below ends in a business
        // exception rather than a query.
        staticTypeCheck(param.getStaticType());
        return testRecordStaticBaseDao.listByParam(param, (TABLE_PREFIX + StaticTypeEnum.getStaticTypeEnum(param.getStaticType()) + TABLE_SUFFIX).toLowerCase());
    }

    @Override
    public int getTypeNumberBy(TestRecordStaticSearchParam searchParam) {
        staticTypeCheck(searchParam.getStaticType());
        return testRecordStaticBaseDao.getTypeNumberBy(searchParam, (TABLE_PREFIX + StaticTypeEnum.getStaticTypeEnum(searchParam.getStaticType()) + TABLE_SUFFIX).toLowerCase());
    }

    @Override
    public TestRecordStaticDto getOneByParam(TestRecordStaticSearchParam searchParam) {
        staticTypeCheck(searchParam.getStaticType());
        return testRecordStaticBaseDao.getOneByParam(searchParam, (TABLE_PREFIX + StaticTypeEnum.getStaticTypeEnum(searchParam.getStaticType()) + TABLE_SUFFIX).toLowerCase());
    }

    /**
     * Throws the exception built by ExceptionUtil.bEx for any type at or below 0, with a message
     * saying the statistic type may not be empty.
     */
    private void staticTypeCheck(long staticType) {
        if (staticType <= 0) {
            throw ExceptionUtil.bEx("统计类型不允许为空！");
        }
    }

}
