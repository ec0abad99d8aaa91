/*
 * Runs after selected reading-service methods return normally and turns each event into in-app
 * reading messages. The events are study check-ins, test saves, task publish, delete and time
 * changes, book reviews, review comments, likes and notices. Each advice method reads the
 * intercepted method's arguments or return value and looks up the related task, release, book and
 * user records through the injected services. It then writes a "title" and a "template" entry into
 * a fresh map. The map goes to sendMessage for one receiver or batchSendMessage for a list, and
 * both serialize it to JSON and hand ReadingMessageDto objects to the producer. Apart from the
 * injected services, nothing is shared between calls.
 */
package com.calvevan.reading.aop;

import com.alibaba.fastjson.JSONObject;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookReviewDto;
import com.calvevan.reading.dto.CommentBizDto;
import com.calvevan.reading.dto.CommentDto;
import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.dto.ReadingContentDto;
import com.calvevan.reading.dto.ReadingDto;
import com.calvevan.reading.dto.ReadingMessageDto;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.dto.ReleaseTaskDto;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.message.OperRecordMessageProducer;
import com.calvevan.reading.param.BookReviewAddParam;
import com.calvevan.reading.param.BookReviewFindParam;
import com.calvevan.reading.param.EnclosureAddParam;
import com.calvevan.reading.param.NoticeBizAddParam;
import com.calvevan.reading.param.ReadingContentBizAddParam;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.ReleaseSearchParam;
import com.calvevan.reading.param.ReleaseUpdateParam;
import com.calvevan.reading.param.TestBizAddParam;
import com.calvevan.reading.param.comment.CommentAddParam;
import com.calvevan.reading.service.IBookBaseService;
import com.calvevan.reading.service.IBookReviewBaseService;
import com.calvevan.reading.service.ICommentBaseService;
import com.calvevan.reading.service.IReadingBaseService;
import com.calvevan.reading.service.IReadingContentBaseService;
import com.calvevan.reading.service.IReleaseBaseService;
import com.calvevan.reading.service.IReleaseTaskBaseService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.message.enums.MessageTypeEnum;
import com.we.base.user.dto.UserDetailDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class MessageAspectAop {
	/**
	 * Used only for the debug lines in the two send helpers.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(MessageAspectAop.class);

	/**
	 * Maps a study record's task id to its task, whose release id leads to the teacher who sent
	 * the task.
	 */
	@Autowired
	private IReleaseTaskBaseService releaseTaskBaseService;

	/**
	 * Supplies releases for three purposes: the sender of check-in messages, the classes a deleted
	 * task was released to, and the unexpired releases used in getReceiverIds.
	 */
	@Autowired
	private IReleaseBaseService releaseBaseService;

	@Autowired
	private IBookBaseService bookBaseService;

	@Autowired
	private IReadingContentBaseService readingContentBaseService;

	/**
	 * Source of display names, user roles, class membership and the student lists of classes.
	 */
	@Autowired
	private UserCacheService userCacheService;

	@Autowired
	private IReadingBaseService readingBaseService;

	@Autowired
	private IBookReviewBaseService bookReviewBaseService;

	/**
	 * The only output of this class; every message leaves through it.
	 */
	@Autowired
	private OperRecordMessageProducer operRecordMessageProducer;

	/**
	 * Loads the parent comment so a reply can be sent to that comment's creator.
	 */
	@Autowired
	private ICommentBaseService commentBaseService;

	/**
	 * 保存打卡
	 * 
	 * @param jp
	 * @param result
	 */
	@AfterReturning(value="execution(* com.calvevan.reading.service.StudyRecordBizService.addStudyRecord(..))",
			returning = "result")
	public void afterAddStudyRecordMethod(JoinPoint jp, Object result) {
		Map<String, Object> map = new HashMap<>();
		// The returned record supplies the task, book and creator ids, and its id becomes the
		// message source id.
		StudyRecordDto param = (StudyRecordDto) result;
		ReleaseTaskDto releaseTaskDto = (ReleaseTaskDto) releaseTaskBaseService
				.get(param.getTaskId());
		// Without a task there is no release and so no teacher to notify, so the advice stops
		// silently.
		if (Util.isEmpty(releaseTaskDto)) {
			return;
		}
		ReleaseDto releaseDto = (ReleaseDto) releaseBaseService
				.get(releaseTaskDto.getReleaseId());
		BookDto bookDto = (BookDto) bookBaseService.get(param.getBookId());
		UserDetailDto userDetailDto = userCacheService.getUserDetailDto(param
				.getCreaterId());
		map.put("title", "打卡");
		map.put("template", userDetailDto.getFullName() + "完成了阅读打卡--<<"
				+ bookDto.getName() + ">>");
		// One message goes from the student who checked in to the sender of the task's release.
		sendMessage(param.getId(), RoleTypeEnum.STUDENT.intKey(),
				param.getCreaterId(), releaseDto.getSenderId(),
				MessageTypeEnum.ADD_STUDY_RECORD, map);
	}

	/**
	 * 测评
	 * 
	 * @param jp
	 * @param result
	 */
	@AfterReturning( value="execution(* com.calvevan.reading.service.TestRecordBizService.save(..))",
			returning = "result")
	public void afterAnswerSaveMethod(JoinPoint jp, Object result) {
		// An empty result means nothing was saved, so no message is built.
		if (Util.isEmpty(result)) {
			return;
		}
		Map<String, Object> map = new HashMap<>();
		// The first argument of save carries the student and book ids used for the receiver
		// lookup.
		TestBizAddParam param = (TestBizAddParam) jp.getArgs()[0];
		TestRecordDto testRecordDto = (TestRecordDto) result;

		// Receivers are the creators of unexpired tasks in the student's classes that include this
		// book; null or empty ends the advice.
		List<Long> receiverIds = getReceiverIds(param.getUserId(),
				param.getBookId());
		if (Util.isEmpty(receiverIds)) {
			return;
		}
		UserDetailDto userDetailDto = userCacheService.getUserDetailDto(param
				.getUserId());
		// A score of 60 or more picks the first marker, so 75 picks it and 59 picks the second.
		String flag = testRecordDto.getGainScore() >= 60 ? "已" : "未";
		map.put("title", "测评");
		map.put("template",
				userDetailDto.getFullName() + "进行了测评，得分"
						+ testRecordDto.getGainScore() + "，" + flag + "通过");
		// The sender is the record's creator id rather than the user id from the argument.
		batchSendMessage(testRecordDto.getId(), RoleTypeEnum.STUDENT.intKey(),
				testRecordDto.getCreaterId(), receiverIds,
				MessageTypeEnum.ADD_TEST_RECORD, map);
	}

	/**
	 * 新增阅读任务
	 *
	 * @param jp
	 * @param result
	 */
	@AfterReturning(value="execution(* com.calvevan.reading.service.ReadingContentBizService.addAndRelease(..))",
			returning = "result")
	public void afterAddAndReleaseMethod(JoinPoint jp, Object result) {
		if (Util.isEmpty(result)) {
			return;
		}
		Map<String, Object> map = new HashMap<>();
		ReadingContentBizAddParam param = (ReadingContentBizAddParam) jp
				.getArgs()[0];
		ReadingDto readingDto = (ReadingDto) result;
		// The primitive array is copied into a List because addBookNameAndStatus takes a List of
		// ids.
		long[] bookIds = param.getBookIds();
		List<Long> bookIdList = CollectionUtil.list();
		for (int i = 0; i < bookIds.length; i++) {
			bookIdList.add(bookIds[i]);
		}
		// The map is filled once and reused for every class below.
		addBookNameAndStatus(bookIdList, map, readingDto.getCreaterId(), "发布");
		long[] classIds = param.getClassIds();
		// Each class is resolved and sent as its own batch, so a student listed in two classes
		// receives two messages.
		for (int i = 0; i < classIds.length; i++) {
			List<Long> receiverIds = userCacheService
					.list4ClassStudent(classIds[i]);
			batchSendMessage(readingDto.getId(), RoleTypeEnum.TEACHER.intKey(),
					readingDto.getCreaterId(), receiverIds,
					MessageTypeEnum.ADD_RELEASE_TASK, map);
		}
	}

	/**
	 * 撤销阅读任务
	 *
	 * @param jp
	 * @param result
	 */
	@AfterReturning(value="execution(* com.calvevan.reading.service.ReadingContentBizService.deleteTask(..))",
			returning = "result")
	public void afterCancelTaskMethod(JoinPoint jp, Object result) {
		if (Util.isEmpty(result)) {
			return;
		}
		Map<String, Object> map = new HashMap<>();
		// The first argument is unboxed from Long; it is the reading id used for every lookup
		// below.
		long readingId = (Long) jp.getArgs()[0];
		ReadingDto readingDto = (ReadingDto) readingBaseService.get(readingId);
		ReadingContentSearchParam searchParam = new ReadingContentSearchParam();
		searchParam.setReadingId(readingId);
		List<ReadingContentDto> readingContentDtos = readingContentBaseService
				.listByParam(searchParam);

		// Each reading content's contentId is treated as a book id.
		List<Long> bookIds = readingContentDtos.stream()
				.map(p -> p.getContentId()).collect(Collectors.toList());
		addBookNameAndStatus(bookIds, map, readingDto.getCreaterId(), "删除");
		ReleaseSearchParam releaseSearchParam = new ReleaseSearchParam();
		releaseSearchParam.setObjectId(readingId);
		List<ReleaseDto> releaseDtos = releaseBaseService
				.listByParam(releaseSearchParam);
		// Here each release's receiverId is a class id, one per class the task went to.
		List<Long> classIds = releaseDtos.stream()
				.map(p -> p.getReceiverId()).collect(Collectors.toList());
		// Batches for the classes are sent from a parallel stream; the shared map is only read
		// inside it.
		classIds.parallelStream().forEach(p -> {
			List<Long> receiverIds = userCacheService
					.list4ClassStudent(p);
			batchSendMessage(readingDto.getId(), RoleTypeEnum.TEACHER.intKey(),
					readingDto.getCreaterId(), receiverIds,
					MessageTypeEnum.DEL_STUDY_RECORD, map);
		});
	}

	/**
	 * Joins the book names with "、" and writes the task title and a template. The template holds
	 * the teacher's full name, the verb s and the names; for books A, B and C the name part is
	 * "A、B、C". An empty book list leaves the name part empty.
	 */
	private void addBookNameAndStatus(List<Long> bookIds,
			Map<String, Object> map, long userId, String s) {
		List<BookDto> bookDtos = bookBaseService.listByIds(bookIds);
		String bookNames = "";
		for (int i = 0; i < bookDtos.size(); i++) {
			BookDto bookDto = bookDtos.get(i);
			if (i == 0) {
				bookNames = bookDto.getName();
			} else {
				bookNames = bookNames + "、" + bookDto.getName();
			}
		}
		UserDetailDto userDetailDto = userCacheService
				.getUserDetailDto(userId);
		map.put("title", "阅读任务");
		map.put("template",
				userDetailDto.getFullName() + "老师" + s + "了任务--" + bookNames);

	}

	/**
	 * 调整阅读任务时间
	 * 
	 * @param jp
	 * @param result
	 */
	@AfterReturning(value="execution(* com.calvevan.reading.service.ReadingContentBizService.adjustTaskTime(..))",
			returning = "result")
	public void afterAdjustTaskTimeMethod(JoinPoint jp, Object result) {
		// There is no result check, so this runs after every normal return of adjustTaskTime.
		Map<String, Object> map = new HashMap<>();
		ReleaseUpdateParam releaseUpdateParam = (ReleaseUpdateParam) jp
				.getArgs()[0];
		ReleaseDto releaseDto = (ReleaseDto) releaseBaseService
				.get(releaseUpdateParam.getId());
		ReadingContentSearchParam searchParam = new ReadingContentSearchParam();
		// The release's objectId is the reading id whose contents list the books.
		searchParam.setReadingId(releaseDto.getObjectId());
		List<ReadingContentDto> readingContentDtos = readingContentBaseService
				.listByParam(searchParam);
		List<Long> bookIds = readingContentDtos.stream()
				.map(p -> p.getContentId()).collect(Collectors.toList());
		addBookNameAndStatus(bookIds, map, releaseDto.getCreaterId(), "修改");
		// A single release targets one class, so its receiverId gives the student list.
		List<Long> receiverIds = userCacheService
				.list4ClassStudent(releaseDto.getReceiverId());
		// The message type sent here is UPDATE_TEST_RECORD.
		batchSendMessage(releaseDto.getId(), RoleTypeEnum.TEACHER.intKey(),
				releaseDto.getCreaterId(), receiverIds,
				MessageTypeEnum.UPDATE_TEST_RECORD, map);
	}

	/**
	 * 新增书评信息（图书）
	 * 
	 * @param jp
	 * @param result
	 */
	@AfterReturning(value="execution(* com.calvevan.reading.service.BookReviewBizService.addBookReview(..))",
			returning = "result")
	public void afterAddBookReviewMethod(JoinPoint jp, Object result) {
		if (Util.isEmpty(result)) {
			return;
		}
		Map<String, Object> map = new HashMap<>();
		BookReviewAddParam param = (BookReviewAddParam) jp.getArgs()[0];
		BookReviewDto bookReviewDto = (BookReviewDto) result;
		// Only reviews written by a student produce messages; any other role falls through and
		// nothing is sent.
		if (RoleTypeEnum.STUDENT.intKey() == userCacheService
				.getUserRoleId(param.getUserId())) {
			List<Long> receiverIds = getReceiverIds(param.getUserId(),
					param.getBookId());
			if (Util.isEmpty(receiverIds)) {
				return;
			}
			BookDto bookDto = (BookDto) bookBaseService.get(param.getBookId());
			UserDetailDto userDetailDto = userCacheService
					.getUserDetailDto(param.getUserId());
			map.put("title", "读后感");
			map.put("template",
					userDetailDto.getFullName() + "提交了<<" + bookDto.getName()
							+ ">>读后感");
			// bookId is also placed in the map, so it appears in the JSON payload alongside the
			// title and template.
			map.put("bookId", bookDto.getId());
			batchSendMessage(bookReviewDto.getId(),
					RoleTypeEnum.STUDENT.intKey(), bookReviewDto.getUserId(),
					receiverIds, MessageTypeEnum.ADD_BOOK_REVIEW, map);
		}
	}

	/**
	 * 新增点评
	 * 
	 * @param jp
	 * @param result
	 */
	@AfterReturning( value="execution(* com.calvevan.reading.service.CommentBizService.add(..))",
			returning = "result")
	public void afterAddCommentMethod(JoinPoint jp, Object result) {
		if (Util.isEmpty(result)) {
			return;
		}
		Map<String, Object> map = new HashMap<>();
		CommentAddParam param = (CommentAddParam) jp.getArgs()[0];
		// Only comments whose source type is WRITE_REVIEW are handled; for these the sourceId is a
		// book review id.
		if (param.getSourceType() != OperTypeEnum.WRITE_REVIEW.intKey()) {
			return;
		}
		CommentBizDto dto = (CommentBizDto) result;

		BookDto bookDto = (BookDto) bookBaseService.get(param.getBookId());
		CommentBizDto commentDto = (CommentBizDto) result;
		// Type 1 is a teacher comment sent to the review's author. Type 2 is a reply sent to the
		// parent comment's creator. Any other type sends nothing.
		if (param.getType() == 1) {
			UserDetailDto userDetailDto = userCacheService
					.getUserDetailDto(commentDto.getCreaterId());
			map.put("title", "读后感");
			map.put("template", userDetailDto.getFullName() + "老师点评了--<<"
					+ bookDto.getName() + ">>读后感");
			map.put("bookId", bookDto.getId());
			BookReviewDto bookReviewDto = (BookReviewDto) bookReviewBaseService
					.get(param.getSourceId());
			// The role id comes from the returned comment, not from a cache lookup.
			sendMessage(param.getSourceId(), dto.getRoleId(),
					commentDto.getCreaterId(), bookReviewDto.getUserId(),
					MessageTypeEnum.CHECK_BOOK_REVIEW, map);
		} else if (param.getType() == 2) {
			UserDetailDto userDetailDto = userCacheService
					.getUserDetailDto(commentDto.getCreaterId());
			map.put("title", "读后感");
			map.put("template", userDetailDto.getFullName() + "回复了--<<"
					+ bookDto.getName() + ">>读后感");
			map.put("bookId", bookDto.getId());
			CommentDto comment = (CommentDto) commentBaseService.get(param
					.getParentId());
			sendMessage(param.getSourceId(), dto.getRoleId(),
					commentDto.getCreaterId(), comment.getCreaterId(),
					MessageTypeEnum.REPLY_BOOK_REVIEW, map);
		} else {
			return;
		}

	}

	/**
	 * 点赞
	 * 
	 * @param jp
	 * @param result
	 */
	@AfterReturning( value="execution(* com.calvevan.reading.service.BookReviewBizService.addLike(..))",
			returning = "result")
	public void afterAddLikeMethod(JoinPoint jp, Object result) {
		// There is no result check; the review is reloaded by the id in the argument.
		Map<String, Object> map = new HashMap<>();
		BookReviewFindParam param = (BookReviewFindParam) jp.getArgs()[0];
		BookReviewDto bookReviewDto = (BookReviewDto) bookReviewBaseService
				.get(param.getId());
		BookDto bookDto = (BookDto) bookBaseService.get(bookReviewDto
				.getBookId());

		// The liker's cached role becomes the message role id, since both students and teachers
		// can like.
		int roleId = userCacheService.getUserRoleId(param.getCreaterId());
		UserDetailDto userDetailDto = userCacheService
				.getUserDetailDto(param.getCreaterId());
		map.put("title", "读后感");
		map.put("template",
				userDetailDto.getFullName() + "赞了--<<" + bookDto.getName()
						+ ">>读后感");
		map.put("bookId", bookDto.getId());
		sendMessage(bookReviewDto.getId(), roleId, param.getCreaterId(),
				bookReviewDto.getUserId(), MessageTypeEnum.LIKE_BOOK_REVIEW,
				map);
	}

	/**
	 * 新增通知
	 * 
	 * @param jp
	 * @param result
	 */
	@AfterReturning( value="execution(* com.calvevan.reading.service.NoticeBizService.add(..))",
			returning = "result")
	public void afterAddNoticeMethod(JoinPoint jp, Object result) {
		if (Util.isEmpty(result)) {
			return;
		}
		Map<String, Object> map = new HashMap<>();
		NoticeBizAddParam param = (NoticeBizAddParam) jp.getArgs()[0];
		map.put("title", "通知");
		// Text content is used as a preview, and enclosure types are consulted only when the
		// content is empty.
		if (!Util.isEmpty(param.getContent())) {
			// Content over 20 characters is cut to its first 20 plus "..."; a 25-character notice
			// keeps 20, while exactly 20 is kept whole.
			if (param.getContent().length() > 20) {
				map.put("template", param.getContent().substring(0, 20) + "...");
			} else {
				map.put("template", param.getContent());
			}
		} else {
			// The first enclosure decides the template for file types 1, 2 and 3. Any other type
			// leaves "template" absent from the map.
			List<EnclosureAddParam> enclosureAddParams = param
					.getEnclosureAddParams();
			if (enclosureAddParams.get(0).getFileType() == 1) {
				map.put("template", "图片通知");
			}
			if (enclosureAddParams.get(0).getFileType() == 2) {
				map.put("template", "视频通知");
			}
			if (enclosureAddParams.get(0).getFileType() == 3) {
				map.put("template", "音频通知");
			}
		}
		NoticeDto noticeDto = (NoticeDto) result;
		// A notice with no class ids sends nothing; otherwise each class is sent to its students
		// as a separate batch.
		if (!Util.isEmpty(param.getClassIds()))
			param.getClassIds().stream().forEach(p -> {
				List<Long> longs = userCacheService.list4ClassStudent(p);
				batchSendMessage(noticeDto.getId(), RoleTypeEnum.TEACHER.intKey(), param.getCreaterId(),
						longs, MessageTypeEnum.ADD_STUDENT_NOTICE, map);
			});
	}

	/**
	 * Returns null when the student belongs to no class or no release for those classes is
	 * unexpired. Otherwise it returns the creator ids of reading contents that belong to those
	 * readings and include bookId. Callers must test the result with Util.isEmpty before use.
	 */
	public List<Long> getReceiverIds(long stuId, long bookId) {
		// 得到所有这个学生在的班级
		List<ClassDto> classDtos = userCacheService.list4Class(stuId);
		if (Util.isEmpty(classDtos)) {
			return null;
		}
		List<Long> classIds = classDtos.stream().map(p -> p.getId())
				.collect(Collectors.toList());
		// 选择这些学生在的班级所布置的任务，而且这个任务没过期
		List<ReleaseDto> releaseNotEndList = releaseBaseService
				.getReleaseNotEndList(classIds);
		if (Util.isEmpty(releaseNotEndList)) {
			return null;
		}
		// distinct() keeps a reading released to several classes from being queried more than
		// once.
		List<Long> readingIds = releaseNotEndList.stream()
				.map(p -> p.getObjectId()).distinct()
				.collect(Collectors.toList());
		List<Long> createrIds = readingContentBaseService.getCreaterIds(
				readingIds, bookId);
		return createrIds;
	}

	/**
	 * A null message type sends nothing. The sender's details are fetched only for the debug line.
	 * The constants 1 and 21L are passed unchanged into every message.
	 */
	private void sendMessage(long sourceId, long roleId, long senderId,
			long receiverId, MessageTypeEnum messageTypeEnum,
			Map<String, Object> map) {
		if (null == messageTypeEnum) {
			return;
		}
		int key = messageTypeEnum.intKey();
		UserDetailDto userDetailDto = userCacheService
				.getUserDetailDto(senderId);
		// The map is serialized to JSON at this point, so the message holds a snapshot of the
		// title and template.
		ReadingMessageDto readingMessageDto = new ReadingMessageDto(senderId,
				receiverId, sourceId, key, JSONObject.toJSON(map).toString(),
				1, 21L, roleId);
		log.debug("发送消息sendMessage sourceId:{}  senderid:{}", sourceId,
				userDetailDto.getUserId());
		operRecordMessageProducer.sendReadingMessage(readingMessageDto);
	}

	/**
	 * Builds one message per nonzero receiver id and sends the whole list in a single producer
	 * call. For receivers [5, 0, 7] two messages go out. receiverIds must not be null, and an
	 * empty list still reaches the producer.
	 */
	private void batchSendMessage(long sourceId, long roleId, long senderId,
			List<Long> receiverIds, MessageTypeEnum messageTypeEnum,
			Map<String, Object> map) {
		if (null == messageTypeEnum) {
			return;
		}
		int key = messageTypeEnum.intKey();
		UserDetailDto userDetailDto = userCacheService
				.getUserDetailDto(senderId);
		List<ReadingMessageDto> readingMessageDtos = CollectionUtil.list();
		receiverIds.stream().forEach(
				p -> {
					// A zero id is skipped rather than sent.
					if (p != 0) {
						ReadingMessageDto readingMessageDto = new ReadingMessageDto(
								senderId, p, sourceId, key, JSONObject.toJSON(
										map).toString(), 1, 21L, roleId);
						readingMessageDtos.add(readingMessageDto);
					}
				});
		log.debug("发送消息batchSendMessage sourceId:{} senderid:{}", sourceId,
				userDetailDto.getUserId());
		operRecordMessageProducer.batchSendReadingMessage(readingMessageDtos);
	}

}
