/*
 * Business layer for reading questions that wraps the question, option, answer and book base
 * services and turns stored questions into DTOs with ability names, friendly file URLs and their
 * option lists. Shelf-status changes and deletions keep each book's problemNumber in step through
 * updateBookProNum, which subtracts for LOWER and adds for any other status. Split imports flow
 * through saveSplit. For each question it fills or rebuilds the options, picks a base type, saves
 * the question off-shelf and then saves the converted options under the new id. Deletion first
 * refuses any question that has answer records, then removes options before questions.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.AnswerDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.QuestionAbilityDto;
import com.calvevan.reading.dto.QuestionBizDto;
import com.calvevan.reading.dto.QuestionDto;
import com.calvevan.reading.dto.QuestionOptionDto;
import com.calvevan.reading.enums.QuestionAbilityEnum;
import com.calvevan.reading.enums.QuestionTypeConstractEnum;
import com.calvevan.reading.enums.ShelfStatusEnum;
import com.calvevan.reading.enums.SplitQuestionTypeEnum;
import com.calvevan.reading.param.AnswerSearchParam;
import com.calvevan.reading.param.BookUpdateParam;
import com.calvevan.reading.param.QuestionAddParam;
import com.calvevan.reading.param.QuestionBizAddParam;
import com.calvevan.reading.param.QuestionBizUpdateParam;
import com.calvevan.reading.param.QuestionListParam;
import com.calvevan.reading.param.QuestionOptionAddParam;
import com.calvevan.reading.param.QuestionUpdateParam;
import com.calvevan.reading.param.SplitQuestionOptionParam;
import com.calvevan.reading.param.SplitQuestionPackageParam;
import com.calvevan.reading.param.SplitQuestionParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.common.enums.question.QuestionBaseTypeEnum;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class QuestionBizService implements IQuestionBizService {

    @Autowired
    private IQuestionBaseService questionBaseService;

    @Autowired
    private IQuestionOptionBaseService questionOptionBaseService;

    @Autowired
    private FilePathService filePathService;

    @Autowired
    private IAnswerBaseService answerBaseService;

    @Autowired
    private IBookBaseService bookBaseService;

    /**
     * Builds one DTO per QuestionAbilityEnum constant, in declaration order, carrying its int key,
     * display value and int score; no service is queried.
     */
    @Override
    public List<QuestionAbilityDto> abilityList() {
        QuestionAbilityEnum[] values = QuestionAbilityEnum.values();
        List<QuestionAbilityDto> abilityDtos = CollectionUtil.list();
        for (int i = 0; i < values.length; i++) {
            abilityDtos.add(new QuestionAbilityDto(
                    values[i].intKey(), values[i].value(), values[i].intScore()));
        }
        return abilityDtos;
    }

    /**
     * The row count returned by updateOne is passed on as the number of questions whose shelf
     * status changed, so a count of 1 moves the book's problemNumber by one and 0 leaves it
     * unchanged.
     */
    @Override
    public long updateStatus(QuestionUpdateParam updateParam) {
        int one = questionBaseService.updateOne(updateParam);
        updateBookProNum(updateParam.getBookId(), one, updateParam.getStatus());
        return one;
    }

    @Override
    public long batchUpdateStatus(List<QuestionUpdateParam> batchUpdateParam) {
        int i = questionBaseService.updateBatch(batchUpdateParam);

        // Grouping by book means each book is read and written once. Each group's size is the
        // delta, and the status of the group's first param sets the direction for the whole group:
        // e.g. three params for one book going on-shelf add 3 to its problemNumber.
        Map<Long, List<QuestionUpdateParam>> listMap =
                batchUpdateParam.parallelStream().collect(Collectors.groupingBy(p -> p.getBookId(), Collectors.toList()));

        listMap.forEach((k, v) -> updateBookProNum(k, v.size(), v.get(0).getStatus()));
        return i;
    }

    /**
     * Reads the book's current problemNumber and writes it back adjusted by size: LOWER subtracts
     * (a stored count of 0 stays 0), any other status adds. Example: count 5, size 2 and LOWER
     * give 3; the same input with another status gives 7. Only id and problemNumber are set on the
     * update param.
     */
    private void updateBookProNum(Long k, int size, int status) {
        BookUpdateParam bookUpdateParam = new BookUpdateParam();
        bookUpdateParam.setId(k);
        BookDto bookDto = bookBaseService.get(k);
        if (ShelfStatusEnum.LOWER.intKey() == status) {//下架状态
            bookUpdateParam.setProblemNumber((bookDto.getProblemNumber() == 0 ? 0 : bookDto.getProblemNumber() - size));
        } else {//表示是上架
            bookUpdateParam.setProblemNumber(bookDto.getProblemNumber() + size);
        }
        bookBaseService.updateOne(bookUpdateParam);
    }

    /**
     * Replaces the question's options wholesale: the question row is updated, every existing
     * option for its id is deleted, then optionUpdateList is inserted as new rows. The book's
     * problemNumber is not touched here.
     */
    @Override
    public void update(QuestionBizUpdateParam updateParam) {
        QuestionUpdateParam questionUpdateParam = BeanTransferUtil.toObject(updateParam, QuestionUpdateParam.class);
        questionBaseService.updateOne(questionUpdateParam);
        questionOptionBaseService.deleteByQuestionId(updateParam.getId());
        questionOptionBaseService.addBatch(
                BeanTransferUtil.toList(updateParam.getOptionUpdateList(), QuestionOptionAddParam.class)
        );
    }

    @Override
    public QuestionDto add(QuestionBizAddParam addParam) {
        QuestionAddParam questionAddParam = BeanTransferUtil.toObject(addParam, QuestionAddParam.class);
        QuestionDto questionDto = questionBaseService.addOne(questionAddParam);
        List<QuestionOptionAddParam> optionAddList = addParam.getOptionAddList();
        // Options are saved only when present, and each is first stamped with the id generated by
        // addOne, which is why the question must be inserted first.
        if (!Util.isEmpty(optionAddList)) {
            //添加选项前设置问题id
            optionAddList.stream().forEach(p -> p.setQuestionId(questionDto.getId()));
            questionOptionBaseService.addBatch(optionAddList);
        }
        return questionDto;
    }

    /**
     * Copies the stored question into a QuestionBizDto, resolves its stem, analysis and answer
     * paths to URLs and loads its options with content URLs; unlike the list methods, abilityName
     * is not filled.
     */
    @Override
    public QuestionBizDto get(long questionId) {
        QuestionDto questionDto = questionBaseService.get(questionId);
        QuestionBizDto questionBizDto = BeanTransferUtil.toObject(questionDto, QuestionBizDto.class);

        setFileUrl(questionBizDto);
        questionBizDto.setOptionList(getQuestionOptionList(questionBizDto.getId()));

        return questionBizDto;
    }

    @Override
    public Page<QuestionBizDto> list(QuestionListParam listParam, Page page) {
        // The base service returns a page of QuestionDto whose list is replaced by enriched
        // QuestionBizDto items; an empty page is returned as is. Each item costs one option query,
        // run inside a parallel stream.
        Page pageList = questionBaseService.list(listParam, page);
        List list = pageList.getList();
        if (!Util.isEmpty(list)) {
            List<QuestionBizDto> questionBizDtos = BeanTransferUtil.toList(list, QuestionBizDto.class);
            questionBizDtos.parallelStream().forEach(p -> {
                // getTypeByKey maps the stored ability int to its enum constant, whose value()
                // becomes the display name.
                p.setAbilityName(QuestionAbilityEnum.getTypeByKey(p.getAbility()).value());
                setFileUrl(p);
                p.setOptionList(getQuestionOptionList(p.getId()));
            });
            pageList.setList(questionBizDtos);
        }
        return pageList;
    }

    /**
     * Results are cached under a key made of the 'question-list4question:' prefix plus the param's
     * string form, so a repeat call with an equal string form is answered from the cache.
     */
    @Override
    @Cacheable(value = "question#60*10", key = "'question-list4question:'+#listParam")
    public List<QuestionDto> list(QuestionListParam listParam) {
        return questionBaseService.list(listParam);
    }

    /**
     * Each non-empty path is resolved with the same two flags; an empty path leaves the matching
     * URL field unset.
     */
    private void setFileUrl(QuestionBizDto p) {
        if (!Util.isEmpty(p.getStemPath())) {
            p.setStemUrl(filePathService.GetFriendlyURLString(p.getStemPath(), false, true));
        }
        if (!Util.isEmpty(p.getAnalysisPath())) {
            p.setAnalysisUrl(filePathService.GetFriendlyURLString(p.getAnalysisPath(), false, true));
        }
        if (!Util.isEmpty(p.getAnswerPath())) {
            p.setAnswerUrl(filePathService.GetFriendlyURLString(p.getAnswerPath(), false, true));
        }
    }

    /**
     * Saves the package's questions one by one in list order under the package's bookId; an
     * exception from a later question, such as an unsupported type, stops the loop after the
     * earlier ones were already stored.
     */
    @Override
    public List<QuestionDto> saveSplit(SplitQuestionPackageParam packageParam) {
        List<QuestionDto> list = CollectionUtil.list();
        List<SplitQuestionParam> questions = packageParam.getQuestions();
        for (SplitQuestionParam param : questions) {
            QuestionDto questionDto = add(param, packageParam);
            list.add(questionDto);
        }
        return list;
    }

    /**
     * Cached like the listParam overload, keyed by the id list's string form. Returns null, not an
     * empty list, when no question matches.
     */
    @Override
    @Cacheable(value = "question#60*10", key = "'question-list4question:'+#questionIds")
    public List<QuestionBizDto> list(List<Long> questionIds) {
        List<QuestionDto> list = questionBaseService.list(new QuestionListParam(questionIds));
        if (Util.isEmpty(list)) {
            return null;
        }
        List<QuestionBizDto> questionBizDtos = BeanTransferUtil.toList(list, QuestionBizDto.class);
        questionBizDtos.parallelStream().forEach(p -> {
            p.setAbilityName(QuestionAbilityEnum.getTypeByKey(p.getAbility()).value());
            setFileUrl(p);
            p.setOptionList(getQuestionOptionList(p.getId()));
        });
        return questionBizDtos;
    }

    /**
     * Refuses the whole batch if any id has answer records. It reads the questions before deleting
     * them so their status and bookId are still available, and removes the options of each id
     * before the questions themselves.
     */
    @Override
    public int delete(List<Long> questionIds) {

        //验证这些题是否有测评记录答案
        if(questionDeleteCheck(questionIds)){

          throw ExceptionUtil.bEx("该题存在测评记录，无法删除！！！");

        }

        // On-shelf questions are read before deletion so their book's problemNumber can be lowered.
        List<QuestionDto> questionDtos = questionBaseService.list(new QuestionListParam(questionIds));

        questionIds.stream().forEach(e -> {
            questionOptionBaseService.deleteByQuestionId(e);
        });

        int deleted = questionBaseService.delete(questionIds);
        if (!Util.isEmpty(questionDtos)) {
            // Only on-shelf questions counted toward their book, so only they are grouped by
            // bookId and subtracted by passing LOWER to updateBookProNum; e.g. deleting three
            // on-shelf questions of one book lowers its problemNumber by 3.
            questionDtos.stream()
                    .filter(p -> ShelfStatusEnum.UPPER.intKey() == p.getStatus())
                    .collect(Collectors.groupingBy(p -> p.getBookId(), Collectors.toList()))
                    .forEach((k, v) -> updateBookProNum(k, v.size(), ShelfStatusEnum.LOWER.intKey()));
        }
        return deleted;
    }

    /**
     * Deletes each question's options, then every question of the book; the book's problemNumber
     * is left as it is.
     */
    @Override
    public int deleteByBookId(long bookId) {
        List<QuestionDto> questionDtos = questionBaseService.list(new QuestionListParam(bookId));
        if (!Util.isEmpty(questionDtos)) {
            questionDtos.stream().forEach(e -> {
                questionOptionBaseService.deleteByQuestionId(e.getId());
            });
        }
        return questionBaseService.deleteByBookId(bookId);
    }

    /**
     * Same enrichment as list(List) but through the base service's listNoOrder query and without
     * caching; it also returns null when nothing matches.
     */
    @Override
    public List<QuestionBizDto> listNoOrder(List<Long> questionIds) {
        List<QuestionDto> list = questionBaseService.listNoOrder(new QuestionListParam(questionIds));
        if (Util.isEmpty(list)) {
            return null;
        }
        List<QuestionBizDto> questionBizDtos = BeanTransferUtil.toList(list, QuestionBizDto.class);
        questionBizDtos.parallelStream().forEach(p -> {
            p.setAbilityName(QuestionAbilityEnum.getTypeByKey(p.getAbility()).value());
            setFileUrl(p);
            p.setOptionList(getQuestionOptionList(p.getId()));
        });
        return questionBizDtos;
    }

    /**
     * The option list is read from param only after addQuestion has run, because fillOption inside
     * it marks the correct options and, for judgment questions, replaces the list with a new T/F
     * pair.
     */
    private QuestionDto add(SplitQuestionParam param, SplitQuestionPackageParam packageParam) {
        QuestionDto questionDto = addQuestion(param, packageParam);
        addOptionInfo(optionConvert(param.getQueOptions()), questionDto.getId());
        return questionDto;
    }

    /**
     * fillOption runs first, so a judgment question without an answer fails before its type is
     * checked. The question is stored with LOWER status, so it does not yet count toward the
     * book's problemNumber.
     */
    private QuestionDto addQuestion(SplitQuestionParam param, SplitQuestionPackageParam packageParam) {
        QuestionAddParam questionAddParam = new QuestionAddParam();
        fillOption(param);
        setQuestionType(param, questionAddParam);
        questionAddParam.setBookId(packageParam.getBookId());

        // checkId validates the ability id, with an error message that includes the question
        // number.
        ExceptionUtil.checkId(param.getAbility(), "第" + param.getNumber() + "题没有设置能力");
        questionAddParam.setAbility(param.getAbility());
        questionAddParam.setStatus(ShelfStatusEnum.LOWER.intKey());

        questionAddParam.setStemPath(param.getQueFile());
        questionAddParam.setAnalysisPath(param.getAnalyseFile());
        questionAddParam.setAnswerPath(param.getAnsFile());

        questionAddParam.setAppId(param.getCurrentAppId());
        questionAddParam.setCreaterId(param.getCurrentUserId());

        return questionBaseService.addOne(questionAddParam);
    }

    /**
     * Maps the split type to a base type. Empty or OTHER is rejected with the question number,
     * JUDGMENT becomes DETERMINE, and CHOICE becomes single or multiple via getChoiceType. Any
     * other value leaves baseType unset.
     */
    private void setQuestionType(SplitQuestionParam param, QuestionAddParam questionAddParam) {
        if (Util.isEmpty(param.getQuestionType())
                || SplitQuestionTypeEnum.OTHER.key().equals(param.getQuestionType())) {
            throw ExceptionUtil.bEx("第" + param.getNumber() + "题，题型不符合要求，只支持客观题");
        } else if (SplitQuestionTypeEnum.JUDGMENT.key().equals(param.getQuestionType())) {
            questionAddParam.setBaseType(QuestionBaseTypeEnum.DETERMINE.key());
        } else if (SplitQuestionTypeEnum.CHOICE.key().equals(param.getQuestionType())) {
            QuestionTypeConstractEnum choiceType = getChoiceType(param);
            questionAddParam.setBaseType(choiceType.key());
        }
    }

    /**
     * Defaults to single choice. With an objective answer, more than one character means multiple
     * choice: "AC" gives DUOXUAN and "B" gives DANXUAN. Without an answer, more than one option
     * flagged "1" means multiple choice.
     */
    private QuestionTypeConstractEnum getChoiceType(SplitQuestionParam param) {
        QuestionTypeConstractEnum type = QuestionTypeConstractEnum.DANXUAN;
        if (!Util.isEmpty(param.getObjectiveAnswer())) {
            if (param.getObjectiveAnswer().length() > 1) {
                type = QuestionTypeConstractEnum.DUOXUAN;
            }
        } else {
            List<SplitQuestionOptionParam> collect = param.getQueOptions().stream()
                    .filter(p -> "1".equals(p.getIsCorrect()))
                    .collect(Collectors.toList());
            if (!Util.isEmpty(collect) && collect.size() > 1) {
                type = QuestionTypeConstractEnum.DUOXUAN;
            }
        }
        return type;
    }

    /**
     * For CHOICE with an objective answer, each option whose value occurs in the answer string is
     * flagged "1", e.g. answer "AC" flags A and C, and flags already set are kept. For JUDGMENT an
     * answer is required and the options are always rebuilt as one T and one F option.
     */
    private void fillOption(SplitQuestionParam param) {
        List<SplitQuestionOptionParam> queOptions = param.getQueOptions();
        if (SplitQuestionTypeEnum.CHOICE.key().equals(param.getQuestionType())) {
            if (!Util.isEmpty(param.getObjectiveAnswer())) {
                queOptions.stream().forEach(
                        p -> {
                            if (param.getObjectiveAnswer().contains(p.getOptionValue())) {
                                p.setIsCorrect("1");
                            }
                        }
                );
            }
        }
        if (SplitQuestionTypeEnum.JUDGMENT.key().equals(param.getQuestionType())) {
            if (Util.isEmpty(param.getObjectiveAnswer())) {
                throw ExceptionUtil.pEx("第" + param.getNumber() + "题没有设置正确答案");
            }
            // T is correct only for the answer "对" or "T"; every other answer makes F the correct
            // option.
            String tFlag = "0";
            String fFlag = "1";
            queOptions = CollectionUtil.list();
            if (param.getObjectiveAnswer().equals("对") || param.getObjectiveAnswer().equals("T")) {
                tFlag = "1";
                fFlag = "0";
            }
            queOptions.add(new SplitQuestionOptionParam("T", "", "", tFlag));
            queOptions.add(new SplitQuestionOptionParam("F", "", "", fFlag));
            param.setQueOptions(queOptions);
        }
    }

    /**
     * Skips the batch insert when there are no options; otherwise each option is stamped with the
     * new question id first.
     */
    private void addOptionInfo(List<QuestionOptionAddParam> optionList, long questionId) {
        if (!Util.isEmpty(optionList)) {
            optionList.stream().forEach(
                    p -> {
                        p.setQuestionId(questionId);
                    }
            );
            questionOptionBaseService.addBatch(optionList);
        }
    }

    /**
     * Returns an empty list for null or empty input. correctFlag is 1 only when isCorrect is
     * "true" or "1", and 0 for anything else, including null.
     */
    private List<QuestionOptionAddParam> optionConvert(List<SplitQuestionOptionParam> optionParams) {
        List<QuestionOptionAddParam> list = CollectionUtil.list();
        if (!Util.isEmpty(optionParams)) {
            optionParams.stream().forEach(
                    p -> {
                        QuestionOptionAddParam optionAddParam = new QuestionOptionAddParam();
                        optionAddParam.setPath(p.getOptionFile());
                        optionAddParam.setOptionVal(p.getOptionValue());
                        int correctFlag = 0;
                        if (!Util.isEmpty(p.getIsCorrect()) && ("true".equals(p.getIsCorrect()) || "1".equals(p.getIsCorrect()))) {
                            correctFlag = 1;
                        }
                        optionAddParam.setCorrectFlag(correctFlag);
                        list.add(optionAddParam);
                    }
            );
        }
        return list;
    }

    /**
     * Loads one question's options and, in a parallel stream, sets contentUrl on those with a
     * stored path.
     */
    @Override
    public List<QuestionOptionDto> getQuestionOptionList(long questionId) {
        List<QuestionOptionDto> list = questionOptionBaseService.list(questionId);
        if (!Util.isEmpty(list)) {
            list.parallelStream().forEach(
                    p -> {
                        if (!Util.isEmpty(p.getPath())) {
                            p.setContentUrl(filePathService.GetFriendlyURLString(p.getPath(), false, true));
                        }
                    }
            );
        }
        return list;
    }

    /**
     * 删除题目检查是否有关联测评记录
     */
    private boolean questionDeleteCheck(List<Long> questionIds) {
        // Issues one answer query per id and returns true at the first id that has any answer; an
        // empty id list yields false.
        for (Long questionId : questionIds) {
            AnswerSearchParam answerSearchParam = new AnswerSearchParam();
            answerSearchParam.setQuestionId(questionId);
            List<AnswerDto> answerDtos = answerBaseService.listByParam(answerSearchParam);
            if (!Util.isEmpty(answerDtos)) {
                return true;
            }
        }
        return false;
    }

}
