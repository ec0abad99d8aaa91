package com.we.core.db.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import tk.mybatis.mapper.entity.Example;

/**
 * Stand-in for the maker's generic base service (com.we.core.db): add, update, delete (the delete
 * mark is set), get and list one entity's rows through its generic mapper, each row handed back as
 * the DTO.
 */
public abstract class DtoBaseService<D extends BaseMapper<E>, E extends BaseEntity, T> {

    @Autowired
    protected D dao;

    @Autowired
    private IIdGen idGen;

    private Class<?>[] types;

    @SuppressWarnings("unchecked")
    private Class<E> entityType() {
        return (Class<E>) types()[1];
    }

    @SuppressWarnings("unchecked")
    private Class<T> dtoType() {
        return (Class<T>) types()[2];
    }

    private Class<?>[] types() {
        if (types == null) {
            types = GenericTypeResolver.resolveTypeArguments(getClass(), DtoBaseService.class);
        }
        return types;
    }

    public T add(Object param) {
        E entity = BeanTransferUtil.toObject(param, entityType());
        if (entity.getId() == null || entity.getId() <= 0) {
            entity.setId(idGen.getId());
        }
        Date now = new Date();
        entity.setCreateTime(entity.getCreateTime() == null ? now : entity.getCreateTime());
        entity.setUpdateTime(now);
        entity.setDeleteMark(Boolean.TRUE.equals(entity.getDeleteMark()));
        dao.insertSelective(entity);
        return BeanTransferUtil.toObject(entity, dtoType());
    }

    public List<T> batchAdd(List<?> params) {
        List<T> result = new ArrayList<>();
        if (params != null) {
            for (Object param : params) {
                result.add(add(param));
            }
        }
        return result;
    }

    /**
     * The param's id names the row; its other properties that are set (not null, 0 or false) are
     * written over the stored ones.
     */
    public int update(Object param) {
        Object id = new BeanWrapperImpl(param).getPropertyValue("id");
        E entity = id == null ? null : dao.selectByPrimaryKey(((Number) id).longValue());
        if (entity == null) {
            return 0;
        }
        BeanTransferUtil.copySet(param, entity);
        entity.setUpdateTime(new Date());
        return dao.updateByPrimaryKey(entity);
    }

    public int batchUpdate(List<?> params) {
        int count = 0;
        if (params != null) {
            for (Object param : params) {
                count += update(param);
            }
        }
        return count;
    }

    public int delete(long id) {
        E entity = dao.selectByPrimaryKey(id);
        if (entity == null) {
            return 0;
        }
        entity.setDeleteMark(true);
        entity.setUpdateTime(new Date());
        return dao.updateByPrimaryKey(entity);
    }

    public int batchDelete(List<Long> ids) {
        int count = 0;
        if (ids != null) {
            for (Long id : ids) {
                count += delete(id);
            }
        }
        return count;
    }

    /**
     * The row by its id, also when it carries the delete mark (callers read a row back after deleting it).
     */
    public T get(long id) {
        return BeanTransferUtil.toObject(dao.selectByPrimaryKey(id), dtoType());
    }

    public List<T> list(List<Long> ids, Page page) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        Example example = example();
        example.getOredCriteria().get(0).andIn("id", ids);
        return select(example, page);
    }

    /**
     * Rows whose properties equal every value of the map (keys are property names).
     */
    public List<T> list(Map<String, Object> paramMap, Page page) {
        Example example = example();
        if (paramMap != null) {
            paramMap.forEach((key, value) -> example.getOredCriteria().get(0).andEqualTo(key, value));
        }
        return select(example, page);
    }

    private Example example() {
        Example example = new Example(entityType());
        example.createCriteria().andEqualTo("deleteMark", false);
        return example;
    }

    private List<T> select(Example example, Page page) {
        List<E> rows;
        if (page == null) {
            rows = dao.selectByExample(example);
        } else {
            page.setTotalCount(dao.selectCountByExample(example));
            int offset = Math.max(page.getCurrentPage() - 1, 0) * page.getPageSize();
            rows = dao.selectByExampleAndRowBounds(example, new RowBounds(offset, page.getPageSize()));
        }
        return BeanTransferUtil.toList(rows, dtoType());
    }
}
