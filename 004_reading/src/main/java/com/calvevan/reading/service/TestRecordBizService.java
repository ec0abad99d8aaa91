/*
 * Runs the reading-test flow for a book. It checks whether a user may take a test, draws ten
 * questions spread over five ability types, grades a submitted answer sheet, stores the record
 * with its question and answer rows, and then updates per-user, per-book and overall statistics.
 * Grading happens in the inner AnswerInfo, which compares each student answer with the sorted
 * concatenation of correct option values and accumulates the correct count and score before the
 * record exists; its answer rows get the record id only after the record is inserted. A gain score
 * of 60 is the pass mark in checkTestAuth, the class pass and fail lists, pass rates and activity
 * progress. Read methods rebuild a test's detail in question order and join records with book and
 * user details.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.annotation.Operation;
import com.calvevan.reading.dto.AnswerDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.QuestionAndAnswerBizDto;
import com.calvevan.reading.dto.QuestionBizDto;
import com.calvevan.reading.dto.QuestionDto;
import com.calvevan.reading.dto.TestQuestionRelateDto;
import com.calvevan.reading.dto.TestRecordBizDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.dto.TestStatisticsDto;
import com.calvevan.reading.enums.QuestionAbilityEnum;
import com.calvevan.reading.enums.ShelfStatusEnum;
import com.calvevan.reading.param.AnswerAddParam;
import com.calvevan.reading.param.AnswerBizAddParam;
import com.calvevan.reading.param.QuestionListParam;
import com.calvevan.reading.param.TestAllStatisticsAddParam;
import com.calvevan.reading.param.TestBizAddParam;
import com.calvevan.reading.param.TestQuestionRelateAddParam;
import com.calvevan.reading.param.TestRecordAddParam;
import com.calvevan.reading.param.TestRecordBizSearchParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.param.TestStatisticsUpdateParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.AnswerCorrectEnum;
import com.we.base.common.enums.ClassTypeEnum;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.user.dto.UserDetailDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.MapUtil;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.redis.IRedisDao;
import com.we.service.UserCacheService;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.calvevan.activity.dto.ActivityDto;
import net.calvevan.activity.service.IActivityBaseService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class TestRecordBizService implements ITestRecordBizService {

    private static final Logger log = LoggerFactory.getLogger(TestRecordBizService.class);
    @Autowired
    private ITestRecordBaseService testRecordBaseService;
    @Autowired
    private ITestQuestionRelateBaseService testQuestionRelateBaseService;
    @Autowired
    private IAnswerBaseService answerBaseService;
    @Autowired
    private IQuestionBizService questionBizService;
    @Autowired
    private ITestStatisticsBaseService testStatisticsBaseService;
    @Autowired
    private IBookStatisticsNumBaseService bookStatisticsNumBaseService;
    @Autowired
    private ITestAllStatisticsBaseService testAllStatisticsBaseService;
    @Autowired
    private IBookBaseService bookBaseService;
    @Autowired
    private IUserReadBizService userReadBizService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private FilePathService filePathService;
    @Autowired
    private IRedisDao redisDao;
    @Autowired
    private IActivityBaseService activityBaseService;
    @Autowired
    private IQuestionBaseService questionBaseService;


    private static final int EXPIRE_TIME = 60 * 60 * 24;
    private static final String CACHE_TYPE = "test-record";
    private static final String TEST_FLAG = "1";


    /**
     * The steps run in a fixed order. Answers are graded before the record is inserted because the
     * record stores the correct count and score, while relation and answer rows are written after
     * it because they need its generated id. The statistics lookup runs before the update so that
     * an empty result marks the user's first test of this book; that passes 1 as the first-test
     * counter to both the user totals and the book totals, and every later test passes 0.
     */
    @Override
    @Operation(OperTypeEnum.COMMIT_TEST)
    public TestRecordDto save(TestBizAddParam param) {

        // An activity id of 0 or below means the test belongs to no activity, so the end-time
        // check is skipped.
        if (0L < param.getActivityId() && checkActivity(param.getActivityId())) {
            throw ExceptionUtil.bEx("活动已结束！！！");
        }

        //获取答案信息
        AnswerInfo answerInfo = new AnswerInfo().getAnswerInfo(param);
        //获取测评记录插入信息
        TestRecordAddParam testRecordAddParam = getTestRecordAddParam(param, answerInfo);

        //插入测评信息
        TestRecordDto testRecordDto = testRecordBaseService.addOne(testRecordAddParam);

        //插入测试题目信息
        addTestQuestionRelate(param, testRecordDto);

        //插入答案信息
        answerInfo.fillAnswerAddParams(testRecordDto);
        // fillAnswerAddParams must run before addBatch, because the answer params were built
        // during grading, before any test record id existed.
        answerBaseService.addBatch(answerInfo.getAnswerAddParams());


        //查询当前用户 当前图书测试统计
        TestStatisticsDto info = testStatisticsBaseService.getInfo(param.getBookId(), param.getUserId());

        //更新当前用户-图书 统计信息
        TestStatisticsUpdateParam testStatisticsUpdateParam = getTestStatisticsUpdateParam(param, answerInfo);
        // update receives both the new one-test values and the existing statistics row, which is
        // empty on the user's first test of the book.
        testStatisticsBaseService.update(testStatisticsUpdateParam, info);

        //更新用户统计信息
        testAllStatisticsBaseService.updateInfo(new TestAllStatisticsAddParam(param.getUserId(), 1, Util.isEmpty(info) ? 1 : 0, answerInfo.getScore(), param.getUseTime()));

        //更新图书统计信息
        bookStatisticsNumBaseService.updateInfo(new BookStatisticsNumUpdateParam(param.getBookId(), 0, 1, Util.isEmpty(info) ? 1 : 0));

        //增加用户读书信息
        userReadBizService.addUserRead(param.getUserId(), param.getBookId());

        return testRecordDto;
    }


    /**
     * Returns true only for a positive id whose activity is found and for which
     * DateUtil.millisBetween(now, end time) is negative; save treats true as an ended activity and
     * rejects the submission. An activity that is not found returns false, so the test is
     * accepted.
     */
    private boolean checkActivity(long activityId) {
        if (0L < activityId) {
            ActivityDto activityDto = activityBaseService.get(activityId);
            if (!Util.isEmpty(activityDto)) {
                if (0L > DateUtil.millisBetween(new Date(), activityDto.getEndTime())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 获取测试题 优先抽取之前未测试过的题目
     */
    @Override
    public List<QuestionBizDto> getQuestionList(long userId, long bookId, long activityId) {//测试题目

        /*验证测试信息*/
        checkUserTest(userId, bookId, activityId);

        /*获取 测试试卷*/
        List<QuestionDto> questionDtos = questionBizService.list(new QuestionListParam(bookId, ShelfStatusEnum.UPPER.intKey()));

        // Questions are drawn only for books with at least ten shelved questions; fewer, or none,
        // throws the "no questions" exception. Each of the five ability calls passes number 10,
        // which addQuestionId turns into 2. A full draw therefore yields 10 ids, two per ability,
        // as long as each ability has at least two questions; an ability with fewer contributes
        // what it has and the total shrinks.
        List<Long> questionIds = CollectionUtil.list();
        List<QuestionBizDto> questionBizDtos = CollectionUtil.list();
        /*题目数量不少于十题*/
        if (!Util.isEmpty(questionDtos) && questionDtos.size() >= 10) {
            /*查询测试过的作答*/
            List<Long> testQuestionId = answerBaseService.listByBookId(bookId, userId);
            // Stays empty when the user has no earlier answers for this book. The empty left map
            // then makes every ability fall back to the full pool, which for such a user is
            // exactly the untested set.
            List<QuestionDto> leftQuestionDtos = CollectionUtil.list();
            if (!Util.isEmpty(testQuestionId)) {
                /*当前测试题计划测试题减去之前已经测试的答题*/
                leftQuestionDtos = questionDtos.parallelStream().filter
                        (p -> !testQuestionId.contains(p.getId())).collect(Collectors.toList());
            }

            /*所有题目的分类*/
            Map<Integer, List<QuestionDto>> questionMap = questionDtos.parallelStream()
                    .collect(Collectors.groupingBy(QuestionDto::getAbility));

            /*所有剩余题目分类*/
            Map<Integer, List<QuestionDto>> leftQuestionMap = leftQuestionDtos.parallelStream()
                    .collect(Collectors.groupingBy(QuestionDto::getAbility));

            /*抽题总数*/
            int number = 10;

            /*抽取能力题目*/
            this.addQuestionId(questionIds, questionMap, leftQuestionMap, QuestionAbilityEnum.EXTRACTION, number);

            /*感知归纳*/
            this.addQuestionId(questionIds, questionMap, leftQuestionMap, QuestionAbilityEnum.INDUCTIVE, number);

            /*语义分析*/
            this.addQuestionId(questionIds, questionMap, leftQuestionMap, QuestionAbilityEnum.ANALYSIS, number);

            /*阐述说明*/
            this.addQuestionId(questionIds, questionMap, leftQuestionMap, QuestionAbilityEnum.EXPLAIN, number);

            /*体悟创新*/
            this.addQuestionId(questionIds, questionMap, leftQuestionMap, QuestionAbilityEnum.INNOVATION, number);

            if (!Util.isEmpty(questionIds.size())) {
                questionBizDtos = questionBizService.listNoOrder(questionIds);
            }

        } else {
            throw ExceptionUtil.pEx("此书籍可能还没有题目");
        }
        return questionBizDtos;
    }


    /**
     * Builds "test-record-<day>-<userId>-<bookId>", with the day formatted by
     * DateUtil.FORMAT_DEFAULT_DATE, so the key changes with each calendar day; checkTest only logs
     * it.
     */
    private String getTestRecordKey(long userId, long bookId) {
        String nowDay = DateUtil.Date2String(DateUtil.nowDate(), DateUtil.FORMAT_DEFAULT_DATE);
        return CACHE_TYPE + "-" + nowDay + "-" + userId + "-" + bookId;
    }


    /**
     * Turns checkTestAuth's state into an exception. State 1 means a test was already taken today,
     * 2 means the book's test was already passed, and 0 lets getQuestionList continue.
     */
    private void checkUserTest(long userId, long bookId, long activityId) {

        int state = checkTestAuth(userId, bookId, activityId);
        if (state == 1) {
            throw ExceptionUtil.pEx("您今天已经测评！");
        } else if (state == 2) {
            throw ExceptionUtil.pEx("您已经通过测评，不能再次测评！");
        }
    }

    /**
     * 检查测评权限
     */
    @Override
    public Map<String, Integer> checkTest(long userId, long bookId) {
        //判断用户是否可以测试

        int state = checkTestAuth(userId, bookId, 0L);
        // Queries with activity id 0 and returns the state under the key "state", using the same
        // 0, 1 and 2 values as checkTestAuth.
        Map<String, Integer> map = MapUtil.map();
        map.put("state", state);
        return map;
    }

    @Override
    public int checkTestAuth(long userId, long bookId, long activityId) {
        // Result states: 2 when the best record for this creator, book and activity id scores at
        // least 60; otherwise 1 when the user's latest record for the book was created today, else
        // 0. For example, a best score of 55 with the latest test yesterday gives 0, and the same
        // score with the latest test today gives 1.
        int state = 0;//检测可以测评
        /*是否通过测评*/
        /*
         *无记录-无通过
         * 一次测评 考核不通过，当天不能在做
         * 当天测评 测评未通过
         * 当天已参加测评，测评己通过
         * 当天未参加测评，测评己通过
         * 非当天未参加测评，测评未通过
         * */

        testStatisticsBaseService.getInfo(bookId, userId);
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setCreaterId(userId);
        testRecordListParam.setBookId(bookId);
        testRecordListParam.setActivityId(activityId);
        //查询当前书籍测评最大成绩记录
        List<TestRecordDto> testRecordDtos = testRecordBaseService.getMaxGainScore(testRecordListParam);
        //如果 当前无测评记录 当无测评通过状态
        if (Util.isEmpty(testRecordDtos) || Util.isEmpty(testRecordDtos.get(0)) || testRecordDtos.get(0).getGainScore() < 60) {

            // Reached when there is no record, the first row is empty, or its gain score is below
            // 60; the first row of getMaxGainScore is treated as the best score.
            String testRecordKey = getTestRecordKey(userId, bookId);
            state = checkTest(userId, bookId, testRecordKey);
        } else {
            state = 2;//当前有成绩不低于六十分 状态为通过测评
        }
        return state;
    }


    /**
     * Compares only calendar days, with both sides formatted by FORMAT_DEFAULT_DATE, so a test
     * taken at 23:59 blocks a retest only until the next day begins, not for 24 hours. The
     * latest-test query uses user and book only, with no activity id.
     */
    private int checkTest(long userId, long bookId, String key) {
        log.info("testRecordKey :{}", key);
        int state = 0;//无测评记录
        TestRecordDto testRecordDto = testRecordBaseService.latestTest(new TestRecordListParam(userId, bookId));
        if (!Util.isEmpty(testRecordDto)) {
            String createTime = DateUtil.Date2String(testRecordDto.getCreateTime(), DateUtil.FORMAT_DEFAULT_DATE);
            String now = DateUtil.Date2String(DateUtil.nowDate(), DateUtil.FORMAT_DEFAULT_DATE);
            if (createTime.equals(now)) {
                state = 1;
            }
        }
        return state;
    }

    @Override
    public List<TestRecordDto> list(long userId, long bookId) {
        return testRecordBaseService.list(new TestRecordListParam(userId, bookId));
    }


    /**
     * 添加题目
     */
    private void addQuestionId(List<Long> questionIds, Map<Integer, List<QuestionDto>> questionMap,
                               Map<Integer, List<QuestionDto>> leftQuestionMap, QuestionAbilityEnum abilityEnum,
                               int number) {
        /*获取对应能力的所有题目*/
        List<QuestionDto> questionDtos = questionMap.get(abilityEnum.intKey());
        /*获取对应能力的未测试题目*/
        List<QuestionDto> leftQuestionDtos = leftQuestionMap.get(abilityEnum.intKey());

        // With number 10, which getQuestionList always passes, this yields 2 per ability. A value
        // of 0 also yields 2; other values are divided by 5 with integer division, so 12 gives 2
        // and 4 gives 0.
        if (number == 0) {
            number = 2;
        } else {
            number = number / 5;
        }
        /*未测试题目有余 随机获取对应能力题目*/
        if (!Util.isEmpty(leftQuestionDtos) && leftQuestionDtos.size() >= number) {
            this.addQuestionId(questionIds, leftQuestionDtos, number);
            /*未测试题目无余 在所有题目中获取*/
        } else {
            // An ability with no questions at all adds nothing, so the draw can return fewer than
            // ten ids.
            if (!Util.isEmpty(questionDtos) && 0 != questionDtos.size()) {
                this.addQuestionId(questionIds, questionDtos, number);
            }
        }
    }


    /**
     * Shuffles the given list in place, which reorders the list held in the grouping map, then
     * takes the first number ids, or all of them if the list is shorter.
     */
    private void addQuestionId(List<Long> questionIds, List<QuestionDto> questionDtos, int number) {
        Collections.shuffle(questionDtos);
        for (int i = 0; i < questionDtos.size(); i++) {
            if (i > number - 1) {
                break;
            }
            questionIds.add(questionDtos.get(i).getId());
        }
    }


    @Override
    public TestRecordDto detail(long testRecordId) {
        // Joins three sources by question id. Relation rows give order numbers; answer rows give
        // the student answer, correctness and gain score; questionBizService.list gives question
        // content. Collectors.toMap throws IllegalStateException if a record has two relation
        // rows, or two answer rows, for the same question.
        TestRecordDto testRecordDto = testRecordBaseService.get(testRecordId);//测试信息
        TestRecordBizDto testRecordBizDto = BeanTransferUtil.toObject(testRecordDto, TestRecordBizDto.class);

        List<TestQuestionRelateDto> questionRelateDtos = testQuestionRelateBaseService.list(testRecordId);//测试题目信息
        Map<Long, TestQuestionRelateDto> questionRelateDtoMap = questionRelateDtos.stream().collect(Collectors.toMap(p -> p.getQuestionId(), p -> p));

        List<AnswerDto> answerDtos = answerBaseService.list(testRecordId);//答题信息
        Map<Long, AnswerDto> answerDtoMap = answerDtos.stream().collect(Collectors.toMap(p -> p.getQuestionId(), p -> p));
        List<Long> questionIds = questionRelateDtos.stream().map(p -> p.getQuestionId()).collect(Collectors.toList());

        //根据答题信息获取题目信息
        List<QuestionBizDto> questionBizDtos = questionBizService.list(questionIds);

        List<QuestionAndAnswerBizDto> questionAndAnswerBizDtos = BeanTransferUtil.toList(questionBizDtos, QuestionAndAnswerBizDto.class);

        //填充相关信息
        fillQuestionAndAnswerBizDto(questionRelateDtoMap, answerDtoMap, questionAndAnswerBizDtos);

        testRecordBizDto.setQuestionAndAnswerList(questionAndAnswerBizDtos);
        return testRecordBizDto;
    }


    /**
     * 填充题目相关信息
     */
    private void fillQuestionAndAnswerBizDto(Map<Long, TestQuestionRelateDto> questionRelateDtoMap, Map<Long, AnswerDto> answerDtoMap, List<QuestionAndAnswerBizDto> questionAndAnswerBizDtos) {
        // Expects each question to have both a relation row and an answer row in the maps, because
        // both are read without a check.
        questionAndAnswerBizDtos.stream().forEach(p -> {
            TestQuestionRelateDto testQuestionRelateDto = questionRelateDtoMap.get(p.getId());
            AnswerDto answerDto = answerDtoMap.get(p.getId());
            p.setCorrectFlag(answerDto.getCorrectFlag());
            p.setOrderNo(testQuestionRelateDto.getOrderNo());
            p.setGainScore(answerDto.getGainScore());
            p.setStuAnswer(answerDto.getAnswer());
        });

        // Sorting by the stored order number restores the order in which the questions were
        // presented, whatever order questionBizService.list returned.
        questionAndAnswerBizDtos.sort(Comparator.comparing(QuestionAndAnswerBizDto::getOrderNo));
    }


    /**
     * 获取测试统计信息
     */
    private TestStatisticsUpdateParam getTestStatisticsUpdateParam(TestBizAddParam param, AnswerInfo answerInfo) {
        // Describes a single test: the record count is 1, and the same score and use time serve as
        // both the candidate maximum score and the candidate minimum use time. They are passed to
        // update together with the existing row.
        TestStatisticsUpdateParam testStatisticsUpdateParam = new TestStatisticsUpdateParam();
        testStatisticsUpdateParam.setTestRecordNumber(1);
        testStatisticsUpdateParam.setBookId(param.getBookId());
        testStatisticsUpdateParam.setCreaterId(param.getUserId());
        testStatisticsUpdateParam.setCorrectNumber(answerInfo.getCorrectNumber());
        testStatisticsUpdateParam.setSuggestTime(param.getSuggestTime());
        testStatisticsUpdateParam.setUseTime(param.getUseTime());
        testStatisticsUpdateParam.setQuestionNumber(param.getAnswerList().size());
        testStatisticsUpdateParam.setMaxGainScore(answerInfo.getScore());
        testStatisticsUpdateParam.setMinUseTime(param.getUseTime());
        return testStatisticsUpdateParam;
    }

    private TestRecordAddParam getTestRecordAddParam(TestBizAddParam param, AnswerInfo answerInfo) {
        // The question count comes from the submitted answer list, not from the drawn questions,
        // and the class id is filled in by setClassInfo.
        TestRecordAddParam testRecordAddParam = new TestRecordAddParam();
        testRecordAddParam.setBookId(param.getBookId());
        testRecordAddParam.setTaskId(param.getTaskId());
        testRecordAddParam.setReadingId(param.getReadingId());
        testRecordAddParam.setReleaseId(param.getReleaseId());
        testRecordAddParam.setSuggestTime(param.getSuggestTime());
        testRecordAddParam.setUseTime(param.getUseTime());
        testRecordAddParam.setCreaterId(param.getUserId());
        setClassInfo(testRecordAddParam);//设置测评记录班级信息
        testRecordAddParam.setQuestionNumber(param.getAnswerList().size());
        testRecordAddParam.setCorrectNumber(answerInfo.getCorrectNumber());
        testRecordAddParam.setGainScore(answerInfo.getScore());
        testRecordAddParam.setActivityId(param.getActivityId());
        return testRecordAddParam;
    }

    private void setClassInfo(TestRecordAddParam testRecordAddParam) {
        // Prefers the first class whose product type is ADMINISTRATIVE_ACCESS, otherwise the first
        // class listed; a user with no classes leaves the class id unset.
        List<ClassDto> classDtos = userCacheService.list4Class(testRecordAddParam.getCreaterId());
        if (!Util.isEmpty(classDtos)) {
            ClassDto classDto = null;
            for (ClassDto p : classDtos) {
                if (p.getProductType() == ClassTypeEnum.ADMINISTRATIVE_ACCESS.intKey()) {
                    classDto = p;
                    break;
                }
            }
            if (Util.isEmpty(classDto)) {
                classDto = classDtos.get(0);
            }
            testRecordAddParam.setClassId(classDto.getId());
        } else {
            return;
        }
    }


    private void addTestQuestionRelate(TestBizAddParam param, TestRecordDto testRecordDto) {
        // Writes one relation row per submitted answer, carrying that answer's question id and
        // order number plus the new record's id; detail later sorts by these order numbers.
        List<TestQuestionRelateAddParam> relateAddParams = CollectionUtil.list();
        List<AnswerBizAddParam> answerList = param.getAnswerList();
        answerList.stream().forEach(p -> {
            relateAddParams.add(new TestQuestionRelateAddParam(param.getBookId(), testRecordDto.getId(), p.getQuestionId(), p.getOrderNo(), param.getUserId()));
        });
        testQuestionRelateBaseService.addBatch(relateAddParams);
    }

    /**
     * Holds the grading state for one submission and, as a non-static inner class, uses the outer
     * questionBizService. Call getAnswerInfo once per instance: correctNumber, score and
     * answerAddParams accumulate, so a second call would add onto the first results.
     */
    class AnswerInfo {
        private int correctNumber = 0;//正确题数
        private int score = 0;//正确分数
        private List<Long> questionIds;
        private List<QuestionBizDto> questionDtos;
        private Map<Long, QuestionBizDto> questionDtoMap;
        List<AnswerAddParam> answerAddParams = CollectionUtil.list();//生成答案插入信息

        public AnswerInfo getAnswerInfo(TestBizAddParam param) {
            questionIds = param.getAnswerList().stream().map(p -> p.getQuestionId()).collect(Collectors.toList());
            questionDtos = questionBizService.list(questionIds);
            questionDtoMap = questionDtos.stream().collect(Collectors.toMap(p -> p.getId(), p -> p));
            List<AnswerBizAddParam> answerList = param.getAnswerList();
            answerList.stream().forEach(p -> {
                // Each submitted question id must resolve to a question whose ability
                // QuestionAbilityEnum knows, because both the DTO and the enum are dereferenced
                // directly.
                QuestionBizDto questionBizDto = questionDtoMap.get(p.getQuestionId());
                String rightAnswer = getRightOptions(questionBizDto);//正确答案
                QuestionAbilityEnum typeByKey = QuestionAbilityEnum.getTypeByKey(questionBizDto.getAbility());
                int correctFlag = AnswerCorrectEnum.WRONG.intKey();
                int gainScore = 0;
                int otherGainScore = 0;
                // The student answer must equal the correct option values sorted and concatenated,
                // so a multi-choice answer has to list them in that same sorted order. A null
                // answer never matches.
                if (rightAnswer.equals(p.getStuAnswer())) {
                    correctFlag = AnswerCorrectEnum.RIFGHT.intKey();
                    correctNumber++;
                    // The per-answer gain is the ability score divided by answerList.size()/10,
                    // using integer division. For 20 answers the divisor is 2, so an ability score
                    // of 10 is stored as 5. For 15 answers the divisor is 1, and for 10 or fewer
                    // answers the full ability score is stored.
                    gainScore = answerList.size() > 10 ? typeByKey.intScore() / (answerList.size() / 10) : typeByKey.intScore();
                    otherGainScore = typeByKey.intScore();
                    score += otherGainScore;//总分数
                }
                answerAddParams.add(new AnswerAddParam(param.getBookId(), p.getQuestionId(), p.getStuAnswer(), correctFlag, param.getUserId(),gainScore));
            });
            // The total, summed from full ability scores, is scaled once by the same divisor. With
            // 20 answers and correct-answer ability scores summing to 90, the score becomes 45.
            if(answerList.size() > 10){
                score = score / (answerList.size() / 10);//总分数
            }
            return this;
        }

        public int getCorrectNumber() {
            return correctNumber;
        }

        public int getScore() {
            return score;
        }

        public List<Long> getQuestionIds() {
            return questionIds;
        }

        public List<QuestionBizDto> getQuestionDtos() {
            return questionDtos;
        }

        public Map<Long, QuestionBizDto> getQuestionDtoMap() {
            return questionDtoMap;
        }

        public List<AnswerAddParam> getAnswerAddParams() {
            return answerAddParams;
        }

        /**
         * Sets the new record id on every answer param built during grading; save calls this after
         * inserting the record and before the batch insert.
         */
        public void fillAnswerAddParams(TestRecordDto testRecordDto) {
            answerAddParams.stream().forEach(p -> {
                p.setTestRecordId(testRecordDto.getId());
            });
        }
    }

    /**
     * Collects the values of options whose correct flag is 1, sorts them and concatenates them, so
     * correct options C and A give "AC".
     */
    public String getRightOptions(QuestionBizDto question) {
        //正确标记为1的选项按选项值排序后拼接
        String rightOptions = question.getOptionList().stream()
                .filter(f -> 1 == f.getCorrectFlag())
                .map(f -> f.getOptionVal()).sorted().reduce("", String::concat);
        return rightOptions.toString();
    }

    @Override
    public TestRecordBizDto getTestNum(TestRecordBizSearchParam searchParam) {
        TestRecordBizDto result = new TestRecordBizDto();
        // The pass count is the number of rows getPassTestByParam returns for score 60. The
        // not-passed count is the class size minus that number, so students who never took the
        // test count as not passed.
        List<Long> studentIds = userCacheService.list4ClassStudent(searchParam.getClassId());
        TestRecordListParam testRecordListParam = BeanTransferUtil.toObject(searchParam, TestRecordListParam.class);
        testRecordListParam.setScore(60);

        List<TestRecordDto> passStudents = testRecordBaseService.getPassTestByParam(testRecordListParam);
        if (!Util.isEmpty(passStudents)) {
            result.setPassNum(passStudents.size());
        }
        if (!Util.isEmpty(studentIds)) {
            result.setNotPassNum(studentIds.size() - result.getPassNum());
        }

        return result;
    }

    @Override
    public TestRecordBizDto listTestStudent(TestRecordBizSearchParam searchParam) {
        // Builds three groups. The first holds rows from the score-60 query. The second holds rows
        // returned for the remaining class students with score 0. The third holds an entry with
        // only name and avatar for each student who has no row in either query. Every entry takes
        // name and avatar from the user cache when the user is found.
        TestRecordBizDto result = new TestRecordBizDto();
        List<Long> studentIds = userCacheService.list4ClassStudent(searchParam.getClassId());
        TestRecordListParam testRecordListParam = BeanTransferUtil.toObject(searchParam, TestRecordListParam.class);
        testRecordListParam.setScore(60);
        List<TestRecordDto> passStudents = testRecordBaseService.getPassTestByParam(testRecordListParam);

        if (!Util.isEmpty(passStudents)) {
            result.setPassNum(passStudents.size());
            List<TestRecordBizDto> listPass = CollectionUtil.list();
            passStudents.forEach(e -> {
                TestRecordBizDto testRecordBizDto = BeanTransferUtil.toObject(e, TestRecordBizDto.class);
                UserDetailDto userInfoDto = userCacheService.getUserDetailDto(e.getCreaterId());
                if (!Util.isEmpty(userInfoDto)) {
                    testRecordBizDto.setName(userInfoDto.getFullName());
                    testRecordBizDto.setAvatar(userInfoDto.getAvatar());
                }
                listPass.add(testRecordBizDto);
            });
            result.setListPass(listPass);
        }

        if (!Util.isEmpty(studentIds)) {
            //未通过人数 = 班级学生数 - 通过人数
            result.setNotPassNum(studentIds.size() - result.getPassNum());
            // Null when nobody passed, which makes every class student a candidate for the
            // not-passed list.
            List<Long> passStudentsIds = Util.isEmpty(passStudents) ? null :
                    passStudents.stream().map(e -> e.getCreaterId()).collect(Collectors.toList());
            //找到未参与测评的||测评未通过的用户
            List<Long> notPassStudentIds;
            if (Util.isEmpty(passStudentsIds)) {
                notPassStudentIds = studentIds;
            } else {
                notPassStudentIds = studentIds.stream().filter(e -> !passStudentsIds.contains(e)).collect(Collectors.toList());
            }

            //查询测试未通过的用户数据
            testRecordListParam.setUserIds(notPassStudentIds);
            // The same query object is reused, now limited to the remaining student ids and with
            // score set to 0.
            testRecordListParam.setScore(0);
            List<TestRecordDto> notPassStudents = testRecordBaseService.getPassTestByParam(testRecordListParam);
            List<TestRecordBizDto> listNotPass = CollectionUtil.list();
            notPassStudents.stream().forEach(e -> {
                TestRecordBizDto testRecordBizDto = BeanTransferUtil.toObject(e, TestRecordBizDto.class);
                UserDetailDto userInfoDto = userCacheService.getUserDetailDto(e.getCreaterId());
                if (!Util.isEmpty(userInfoDto)) {
                    testRecordBizDto.setName(userInfoDto.getFullName());
                    testRecordBizDto.setAvatar(userInfoDto.getAvatar());
                }
                listNotPass.add(testRecordBizDto);
            });
            //移除已经拿到测试未通过记录的用户
            List<Long> testNotPassStudentsIds = notPassStudents.stream().map(e -> e.getCreaterId()).collect(Collectors.toList());
            // Students who already got a returned record are removed here, so they do not also
            // receive an empty name-only entry.
            notPassStudentIds = notPassStudentIds.stream().filter(e -> !testNotPassStudentsIds.contains(e)).collect(Collectors.toList());

            //查询测试未参与/未通过的用户数据
            if (!Util.isEmpty(notPassStudentIds)) {
                notPassStudentIds.stream().forEach(e -> {
                    TestRecordBizDto testRecordBizDto = new TestRecordBizDto();
                    UserDetailDto userInfoDto = userCacheService.getUserDetailDto(e);
                    if (!Util.isEmpty(userInfoDto)) {
                        testRecordBizDto.setName(userInfoDto.getFullName());
                        testRecordBizDto.setAvatar(userInfoDto.getAvatar());
                    }
                    listNotPass.add(testRecordBizDto);
                });
            }
            result.setListNotPass(listNotPass);
        }
        return result;
    }

    @Override
    public boolean passTest(TestRecordBizSearchParam searchParam) {
        // Returns true when getPassTestByParam, with the user as creator and score 60, returns any
        // row.
        TestRecordListParam testRecordListParam = BeanTransferUtil.toObject(searchParam, TestRecordListParam.class);
        testRecordListParam.setCreaterId(searchParam.getUserId());
        testRecordListParam.setScore(60);
        List<TestRecordDto> passTest = testRecordBaseService.getPassTestByParam(testRecordListParam);
        return !Util.isEmpty(passTest);
    }

    @Override
    @Cacheable(value = "reading_test#60*3", key = "'testPassRate:'+#testRecordListParam")
    public TestRecordBizDto testPassRate(TestRecordListParam testRecordListParam) {
        // The result is cached under "testPassRate:" plus the param's string form, so equal params
        // must print the same to hit the cache. Rates are percentages with one decimal: 3 passing
        // out of 4 records gives "75.0" and "25.0". With no records both rates stay "0"; with
        // records but no pass, the not-passed count equals the record count and both rates stay
        // "0".
        TestRecordBizDto result = new TestRecordBizDto();
        result.setPassRate("0");
        result.setNotPassRate("0");
        List<TestRecordDto> testRecordDtos = testRecordBaseService.list(testRecordListParam);
        if (!Util.isEmpty(testRecordDtos)) {
            int sum = testRecordDtos.size();
            result.setNotPassNum(sum);
            List<TestRecordDto> passTest = testRecordDtos.stream().filter(e -> e.getGainScore() >= 60)
                    .collect(Collectors.toList());
            if (!Util.isEmpty(passTest)) {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                int passNum = passTest.size();
                result.setPassNum(passNum);
                result.setNotPassNum(sum - passNum);
                result.setPassRate(decimalFormat.format(passNum * 100F / sum));
                result.setNotPassRate(decimalFormat.format((sum - passNum) * 100F / sum));
            }
        }
        return result;
    }

    @Override
    public List<TestRecordBizDto> listTestPerson(long userId) {
        List<TestRecordBizDto> results = CollectionUtil.list();
        TestRecordListParam searchParam = new TestRecordListParam();
        searchParam.setCreaterId(userId);
        // Records come from the base service's per-user grouping for this creator, and
        // setRecordBizDtos adds book details to each.
        List<TestRecordDto> testRecordDtos = testRecordBaseService.listGroupByUser(searchParam);
        setRecordBizDtos(testRecordDtos, results);
        return results;
    }

    @Override
    public Object activityProgressTest(TestRecordListParam testRecordListParam) {
        // The map holds "testRecordBizDtos", the per-user records with book details, and
        // "passBookNum", the number of those records with a gain score of at least 60.
        Map<String, Object> result = new HashMap<>();
        List<TestRecordBizDto> testRecordBizDtos = CollectionUtil.list();
        //按用户分组获取测评记录，成绩达到60分则算通过
        List<TestRecordDto> testRecordDtos = testRecordBaseService.maxGroupByUser(testRecordListParam);
        setRecordBizDtos(testRecordDtos, testRecordBizDtos);
        result.put("testRecordBizDtos", testRecordBizDtos);
        List<TestRecordBizDto> listTestPass = testRecordBizDtos.parallelStream().filter(e -> e.getGainScore() >= 60).
                collect(Collectors.toList());
        result.put("passBookNum", Util.isEmpty(listTestPass) ? 0 : listTestPass.size());
        return result;
    }

    /**
     * Fetches each record's book by id, one lookup per record, and copies the name, author,
     * publisher and a URL built from the cover path. The book must exist, because its DTO is read
     * without a check.
     */
    private void setRecordBizDtos(List<TestRecordDto> testRecordDtos, List<TestRecordBizDto> testRecordBizDtos) {

        if (!Util.isEmpty(testRecordDtos)) {
            testRecordDtos.stream().forEach(e -> {
                TestRecordBizDto testRecordBizDto = BeanTransferUtil.toObject(e, TestRecordBizDto.class);
                BookDto bookDto = bookBaseService.get(e.getBookId());
                testRecordBizDto.setBookName(bookDto.getName());
                testRecordBizDto.setAuthor(bookDto.getAuthor());
                testRecordBizDto.setPublishHouse(bookDto.getPublishHouse());
                testRecordBizDto.setCoverUrl(filePathService.GetFriendlyURLString(bookDto.getCoverPath()));
                testRecordBizDtos.add(testRecordBizDto);
            });
        }
    }


    @Override
    public List<Map<Long, Map>> getUserTestInfo(TestRecordListParam testRecordListParam) {
        // For each record from maxByUserActivity, produces a one-entry map from creator id to a
        // score map. Key 6 holds the record's gain score, and each ability key holds the sum of
        // that ability's answer gain scores. Answers whose question is not found are skipped.
        List<Map<Long, Map>> result = CollectionUtil.list();
        List<TestRecordDto> testRecordDtos = testRecordBaseService.maxByUserActivity(testRecordListParam);
        if (Util.isEmpty(testRecordDtos)) {
            return result;
        }
        testRecordDtos.stream().forEach(e -> {
            Map<Long, Map> user = new HashMap<>();
            Map score = new HashMap();
            score.put(6, e.getGainScore());
            List<AnswerDto> answerDtos = answerBaseService.list(e.getId());
            if (!Util.isEmpty(answerDtos)) {
                answerDtos.stream().forEach(answerDto -> {
                    QuestionDto questionDto = questionBaseService.get(answerDto.getQuestionId());
                    if (!Util.isEmpty(questionDto)) {
                        // The first answer for an ability stores its gain score and later answers
                        // add to it; gains of 5, 0 and 5 for one ability give 10.
                        score.put(questionDto.getAbility(), Util.isEmpty(score.get(questionDto.getAbility())) ?
                                answerDto.getGainScore() : answerDto.getGainScore() + (int) score.get(questionDto.getAbility()));
                    }
                });
            }
            user.put(e.getCreaterId(), score);
            result.add(user);
        });
        return result;
    }
}
