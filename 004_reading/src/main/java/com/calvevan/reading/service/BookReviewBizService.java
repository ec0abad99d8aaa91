/*
 * Serves the book-review (读后感) features of reading tasks: paged lists, task-scoped lists,
 * submission counts, the list of students who have not submitted, and add, delete and single get.
 * Review rows come from the base service and are then enriched one by one. Each gets the author's
 * name and avatar, the book name, the school, city and area, and a flag for whether the current
 * user liked it, using the user cache, the book service and the like service. Class-scoped queries
 * first load the class's student ids and write them into the search param's user ids before
 * querying reviews, so the caller's param object is changed as a side effect.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.annotation.Operation;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookReviewDto;
import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.dto.ReleaseTaskDto;
import com.calvevan.reading.dto.StudentDto;
import com.calvevan.reading.param.BookReviewAddParam;
import com.calvevan.reading.param.BookReviewFindParam;
import com.calvevan.reading.param.ReleaseTaskSearchParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.MapUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.service.UserCacheService;
import com.we.sso.client.util.SessionLocal;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookReviewBizService implements IBookReviewBizService {

	@Autowired
	private IBookReviewBaseService bookReviewBaseService;

	@Autowired
	private IReleaseTaskBaseService releaseTaskBaseService;
	@Autowired
	private ILikeBaseService likeBaseService;
	@Autowired
	private IBookBaseService bookBaseService;

	@Autowired
	private UserCacheService userCacheService;

	@Override
	public Page<BookReviewDto> list(BookReviewFindParam bookReviewFindParam, Page page) {
		// 取分页的数据
		List<BookReviewDto> list = bookReviewBaseService.list(bookReviewFindParam, page);
		// Enrichment and sorting run only for a non-empty result; for an empty one the page is
		// returned without setList being called here.
		if (!Util.isEmpty(list)) {

			// 并行加载用户，点赞等信息
			list.parallelStream().forEach(dto -> {
				// 加载用户头像和昵称
				addUserInfo(dto);
				// 加载用户点赞信息
				addLikeInfo(dto, bookReviewFindParam);
			});

			// 按创建时间降序排列
			list.sort(Comparator.comparing(BookReviewDto::getCreateTime).reversed());
			// The sort above reorders only the rows of this page, newest first, so order across
			// pages still depends on the base query; every row needs a non-null create time for
			// this comparator.
			page.setList(list);

		}
		// 返回数据
		return page;
	}

	/**
	 * 设置点赞信息
	 * 
	 * @param dto
	 * @param bookReviewFindParam
	 */
	private void addLikeInfo(BookReviewDto dto, BookReviewFindParam bookReviewFindParam) {
		// Looks up likes that match this review id, the WRITE_REVIEW operation type and the
		// current user id taken from the param. Any match marks the review as liked; with no match
		// likeType is left as it was rather than set to false.
		List<LikeDto> likeDtos = likeBaseService.listByParam(new LikeSearchParam(dto.getId(),
				OperTypeEnum.WRITE_REVIEW.intKey(), bookReviewFindParam.getCurrentUserId()));
		// 如果查询到点赞对象后，就标记点赞成功
		if (!Util.isEmpty(likeDtos)) {
			dto.setLikeType(true);
		}
	}

	/**
	 * 填充用户信息
	 *
	 * @param e
	 */
	private void addUserInfo(BookReviewDto e) {
		// 获取读后感的创建用户
		UserDetailDto userDetailDto = userCacheService.getUserDetailDto(e.getUserId());
		// The user, book and school lookups are independent: a missing user, book or school leaves
		// only its own fields unset and does not stop the others.
		if (!Util.isEmpty(userDetailDto)) {

			// 设置昵称和头像 fullName avatar
			StudentDto studentDto = new StudentDto();
			studentDto.setFullName(userDetailDto.getFullName());
			studentDto.setAvatar(userDetailDto.getAvatar());
			e.setStudentDto(studentDto);

		}

		BookDto bookDto = bookBaseService.get(e.getBookId());
		if (!Util.isEmpty(bookDto)) {

			e.setBookName(bookDto.getName());
		}
		// School info is looked up by the review author's user id, not by the current user.
		SchoolInfoDto schoolInfoDto = userCacheService.getSchoolInfo(e.getUserId());
		if (!Util.isEmpty(schoolInfoDto)) {

			e.setSchoolName(schoolInfoDto.getName());
			e.setAreaName(schoolInfoDto.getAreaName());
			e.setCityName(schoolInfoDto.getCityName());
		}

	}

	/**
	 * 获取 任务读后感数量
	 * 
	 * @param bookReviewFindParam
	 * @return
	 */
	@Override
	public Map<String, Object> getTaskBookSubmitSize(BookReviewFindParam bookReviewFindParam) {

		// Both the class id and the book id are required and are checked before any lookup.
		ExceptionUtil.checkId(bookReviewFindParam.getClassId(), "classId不能为空");
		ExceptionUtil.checkId(bookReviewFindParam.getBookId(), "bookId不能为空");

		// 从会员中心获取班级学生
		List<Long> studentIds = userCacheService.list4ClassStudent(bookReviewFindParam.getClassId());
		// With no students in the class the method returns null instead of a map of zeros, so
		// callers must handle null.
		if (Util.isEmpty(studentIds)) {
			return null;
		}

		// 设置用户ID
		bookReviewFindParam.setUserIds(studentIds);
		// 取到提交本次任务的用户id
		Set<Long> bookReviewUserIds = bookReviewBaseService.list(bookReviewFindParam).stream().map(e -> e.getUserId()).collect(Collectors.toSet());

		// 设置返回数据map
		Map<String, Object> map = MapUtil.map();

		// 发布人数
		int releaseNumber = studentIds.size();
		// 用户提交列表
		int submitNumber = Util.isEmpty(bookReviewUserIds) ? 0 : bookReviewUserIds.size();
		// 用户未提交
		int unSubmitNumber = releaseNumber - submitNumber;

		// releaseNumber is the class size, and submitNumber counts distinct authors through the
		// Set, so a student with two reviews counts once; for example, 30 students and reviews
		// from 12 distinct students give 30, 12 and 18.
		map.put("releaseNumber", releaseNumber);
		map.put("submitNumber", submitNumber);
		map.put("unSubmitNumber", unSubmitNumber);

		// 返回数据
		return map;
	}

	/**
	 * 查询任务未提交读后感列表
	 * 
	 * @param bookReviewFindParam
	 *            查询参数
	 * @return 返回未提交读后感的对象列表
	 */
	@Override
	public List<SimpleUserDetailDto> NotSubmitteds(BookReviewFindParam bookReviewFindParam) {
		ExceptionUtil.checkId(bookReviewFindParam.getClassId(), "classId不能为空");
		ExceptionUtil.checkId(bookReviewFindParam.getBookId(), "bookId不能为空");

		// 取班级学生列表
		List<Long> studentIds = userCacheService.list4ClassStudent(bookReviewFindParam.getClassId());

		// 设置用户ID
		bookReviewFindParam.setUserIds(studentIds);
		// 读后感提交用户列表
		List<Long> bookReviewUserIds = bookReviewBaseService.list(bookReviewFindParam, new Page()).stream().map(e -> e.getUserId()).collect(Collectors.toList());

		// 数据不存在时直接返回null
		if (Util.isEmpty(studentIds) && Util.isEmpty(bookReviewUserIds)) {
			// Null is returned here only when both lists are empty. The filter below keeps class
			// students whose id is absent from the submitters; for example, students 1, 2 and 3
			// with a review only by 2 give [1, 3].
			return null;
		}

		// 过滤出未交列表
		List<Long> collect1 = studentIds.stream().filter(item -> !bookReviewUserIds.contains(item)).collect(Collectors.toList());
		// 传到 会员中心返回结果
		if (!Util.isEmpty(collect1)) {
			return userCacheService.getSimpleUserDetailDtos(collect1);
		}

		// Only the remaining ids are sent to the user cache for simple details; when every student
		// has submitted, the method returns null rather than an empty list.
		return null;
	}

	/**
	 * 查询任务已经提交读后感列表
	 * 
	 * @param bookReviewFindParam
	 *            查询参数
	 * @return 返回已经提交读后感的对象列表
	 */
	@Override
	public List<BookReviewDto> Submitteds(BookReviewFindParam bookReviewFindParam) {
		ExceptionUtil.checkId(bookReviewFindParam.getClassId(), "classId不能为空");
		ExceptionUtil.checkId(bookReviewFindParam.getBookId(), "bookId不能为空");

		// 从会员中心取班级的学生列表
		List<Long> studentIds = userCacheService.list4ClassStudent(bookReviewFindParam.getClassId());
		// Same null-on-empty-class rule as getTaskBookSubmitSize, checked before the param is
		// changed.
		if (Util.isEmpty(studentIds)) {
			return null;
		}

		// 设置用户ID
		bookReviewFindParam.setUserIds(studentIds);

		// A fresh default Page is passed, and the list is enriched and returned in the order the
		// base service gives.
		List<BookReviewDto> list = bookReviewBaseService.list(bookReviewFindParam, new Page());

		// 并行加载用户，点赞等信息
		list.parallelStream().forEach(e -> {
			// 利用转换类由会员的用户对象创建学生对象

			e.setStudentDto(BeanTransferUtil.toObject(userCacheService.getUserDetailDto(e.getUserId()), StudentDto.class));
			// 设置用户 学校名、城市名、区域名
			SchoolInfoDto userOrganization = userCacheService.getSchoolInfo(e.getUserId());
			// Unlike addUserInfo, the student object here is built by copying the whole cached
			// user detail with BeanTransferUtil, and the book name is not filled. The school
			// fields are set only when school info exists.
			if (!Util.isEmpty(userOrganization)) {

				e.setSchoolName(userOrganization.getName());
				e.setCityName(userOrganization.getCityName());
				e.setAreaName(userOrganization.getAreaName());
			}

			// The like flag uses the current user id carried in the same param used for the review
			// query.
			addLikeInfo(e, bookReviewFindParam);

		});

		return list;
	}

	/**
	 * 查询当前 创建的任务 所发布的userId
	 *
	 * @param bookReviewFindParam
	 *            查询参数
	 * @return 任务目标用户集合
	 */
	@Override
	public List<Long> findTaskUserIds(BookReviewFindParam bookReviewFindParam) {
		// Finds release records made by the given creator whose object id is the task id. It
		// returns each record's user id in the base service's order, without removing duplicates.
		ReleaseTaskSearchParam releaseTaskSearchParam = new ReleaseTaskSearchParam();
		// 创建者id
		releaseTaskSearchParam.setCreaterId(bookReviewFindParam.getCreaterId());
		// 任务id作为目标id
		releaseTaskSearchParam.setObjectId(bookReviewFindParam.getTaskId());

		List<ReleaseTaskDto> releaseTaskDtos = releaseTaskBaseService.listByParam(releaseTaskSearchParam);
		return releaseTaskDtos.stream().map(e -> e.getUserId()).collect(Collectors.toList());

	}

	/**
	 * The Operation annotation tags this call with WRITE_REVIEW; the review's user is recorded as
	 * its creator before the insert.
	 */
	@Operation(OperTypeEnum.WRITE_REVIEW)
	@Override
	public BookReviewDto addBookReview(BookReviewAddParam bookReviewAddParam) {

		// 设置创建者信息
		bookReviewAddParam.setCreaterId(bookReviewAddParam.getUserId());

		return bookReviewBaseService.addOne(bookReviewAddParam);
	}

	/**
	 * Same Operation tag with type "delete"; the base service's delete result is returned as is.
	 */
	@Operation(value = OperTypeEnum.WRITE_REVIEW, type = "delete")
	@Override
	public int delete(long id) {

		// 删除读后感，返回结果
		return bookReviewBaseService.delete(id);
	}

	/**
	 * 查询任务学生提交的读后感及数量
	 *
	 * @param bookReviewFindParam
	 * @return
	 */
	@Override
	public Object getTaskStudentSubmit(BookReviewFindParam bookReviewFindParam) {
		// Returns a map with "count", the number of reviews, and "list", the enriched reviews; the
		// filters come entirely from the caller's param, with no class-student restriction.
		Map<String, Object> map = new HashMap<>();

		// 取用户提交的读后感
		List<BookReviewDto> list = bookReviewBaseService.list(bookReviewFindParam, new Page());

		// 并行加载用户，点赞等信息
		if (!Util.isEmpty(list)) {
			list.parallelStream().forEach(dto -> {
				// 加载用户头像和昵称
				addUserInfo(dto);
				// 加载用户点赞信息
				addLikeInfo(dto, bookReviewFindParam);
			});
		}
		map.put("count", list.size());
		map.put("list", list);

		return map;

	}

	/**
	 * 查询当前 读后感
	 */
	@Override
	public BookReviewDto get(Long id) {
		// 根据 id 查询当前 读后感的信息
		BookReviewDto bookReviewDto = bookReviewBaseService.get(id);

		// 查询是否被当前人点赞
		if (!Util.isEmpty(bookReviewDto)){
			// A fresh param is built only to carry the session user's id into addLikeInfo, so a
			// found review needs a logged-in user in SessionLocal.
			BookReviewFindParam bookReviewFindParam = new BookReviewFindParam();
			bookReviewFindParam.setCurrentUserId(SessionLocal.getUser().getId());
			addLikeInfo(bookReviewDto,bookReviewFindParam);
		}
		return bookReviewDto;
	}

}
