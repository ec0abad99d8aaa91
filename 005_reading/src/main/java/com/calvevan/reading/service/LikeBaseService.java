/*
 * Serves like records through DtoBaseService and LikeBaseDao, including a single-record lookup
 * built on the list search. getByParam reuses the DAO query behind listByParam and reduces its
 * rows to the first one or null.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.LikeBaseDao;
import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.entity.LikeEntity;
import com.calvevan.reading.param.like.LikeAddParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.like.LikeUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LikeBaseService extends DtoBaseService<LikeBaseDao, LikeEntity, LikeDto> implements ILikeBaseService {

	@Autowired
	private LikeBaseDao likeBaseDao;

	@Override
	public LikeDto addOne(LikeAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<LikeDto> addBatch(List<LikeAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(LikeUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<LikeUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<LikeDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<LikeDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	public List<LikeDto> listByParam(LikeSearchParam param) {
		return likeBaseDao.listByParam(param);
	}

	/**
	 * Returns null when Util.isEmpty reports no rows. Otherwise it returns the first row in the
	 * order the DAO gives them and ignores further matches, so the search must narrow to one row
	 * if the choice matters.
	 */
	public LikeDto getByParam(LikeSearchParam param) {
		List<LikeDto> likeDtos = likeBaseDao.listByParam(param);
		if (Util.isEmpty(likeDtos))
			return null;
		return likeDtos.get(0);
	}

	/**
	 * Deletes by the criteria in the update parameter and returns the DAO's int result.
	 */
	public int deleteByParam(LikeUpdateParam param) {
		return likeBaseDao.deleteByParam(param);
	}

}
