/*
 * Offers the same four ability-statistics operations, but builds every figure from configured
 * ability patterns plus a random draw. Each ability's configured value sets a lower bound, and a
 * random integer between that bound and 100 becomes the shown percentage. All four entry points
 * delegate to questionAbilityStatistic and cache its result. The cache key is the method name plus
 * the parameter's string form, so repeated calls with a parameter that prints the same return the
 * same numbers while the entry is cached.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.dto.QuestionAbilityBizDto;
import com.calvevan.reading.enums.PatternTypeEnum;
import com.calvevan.reading.enums.QuestionAbilityEnum;
import com.calvevan.reading.param.PatternListParam;
import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ConvertUtil;
import com.we.core.common.util.RandomUtil;

import java.text.NumberFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class QuestionAbilityTempBizService implements IQuestionAbilityBizService {

    @Autowired
    private IPatternBaseService patternBaseService;

    /**
     * Upper bound of the random draw and denominator of the ratio, so a draw of n shows as n%.
     */
    public static final int total = 100;

    /**
     * Each entry point uses its own key prefix, so own, class and monthly results are cached
     * separately even for an equal parameter.
     */
    @Cacheable(value = "ability#60*3", key = "'ownQuestionAbilityStatistic:'+#searchParam")
    @Override
    public List<QuestionAbilityBizDto> ownQuestionAbilityStatistic(QuestionAbilitySearchParam searchParam) {
        return questionAbilityStatistic(searchParam);
    }
    @Cacheable(value = "ability#60*3", key = "'classQuestionAbilityStatistic:'+#searchParam")
    @Override
    public List<QuestionAbilityBizDto> classQuestionAbilityStatistic(QuestionAbilitySearchParam searchParam) {
        return questionAbilityStatistic(searchParam);
    }

    @Override
    @Cacheable(value = "ability#60*3", key = "'monthOwnStatistic:'+#searchParam")
    public List<QuestionAbilityBizDto> monthOwnStatistic(QuestionAbilitySearchParam searchParam) {
        return questionAbilityStatistic(searchParam);
    }

    @Cacheable(value = "ability#60*3", key = "'monthClassStatistic:'+#searchParam")
    @Override
    public List<QuestionAbilityBizDto> monthClassStatistic(QuestionAbilitySearchParam searchParam) {
        return questionAbilityStatistic(searchParam);
    }

    /**
     * 获取5种能力所占比例
     * @param searchParam
     * @return
     */
    public List<QuestionAbilityBizDto> questionAbilityStatistic(QuestionAbilitySearchParam searchParam) {
        List<QuestionAbilityBizDto> questionAbilityBizDtos = CollectionUtil.list();

        Map<Integer, PatternDto> patternDtoMap = getIntegerPatternDtoMap();

        // Every key from 1 to 5 must be present in the pattern map; a missing key leaves
        // patternDto null, and the dereference below throws a NullPointerException.
        for (int i = 1; i < 6; i++) {
            QuestionAbilityBizDto questionAbilityBizDto = new QuestionAbilityBizDto();
            searchParam.setAbility(i);
            PatternDto patternDto = patternDtoMap.get(i);
            // The configured value is read as a fraction and scaled to a percentage; for example,
            // 0.6 becomes 60, so the draw below starts at 60.
            int rightNum = ConvertUtil.obj2int(patternDto.getParameterValue() * 100);
            String avgAbility = formatAvgAbility(RandomUtil.nextIntRange(rightNum, total), total);

            questionAbilityBizDto.setKey(i);
            questionAbilityBizDto.setValue(QuestionAbilityEnum.getTypeByKey(i).value());
            questionAbilityBizDto.setOwnAvgScore(avgAbility);
            // Own and class figures in each entry are always the same value.
            questionAbilityBizDto.setClassAvgScore(avgAbility);
            questionAbilityBizDtos.add(questionAbilityBizDto);
        }
        return questionAbilityBizDtos;
    }

    /**
     * Fetches the patterns of the ability type and indexes them by parameter number.
     * Collectors.toMap throws IllegalStateException if two patterns share a number.
     */
    private Map<Integer, PatternDto> getIntegerPatternDtoMap() {
        //查询5种能力类型占比
        List<PatternDto> patternDtos = patternBaseService.listByParam(new PatternListParam(PatternTypeEnum.ABILITY.intKey()));

        //类型与值map
        Map<Integer, PatternDto> patternDtoMap = patternDtos.stream().collect(Collectors.toMap(pattern -> pattern.getParameterNumber(), pattern -> pattern));
        return patternDtoMap;
    }

    /**
     * Uses the same default-locale whole-number formatting as the answer-based service, but with
     * no cap for ratios above 1.
     */
    private String formatAvgAbility(float rightNum, int allQuestionNum) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        String avgAbility = numberFormat.format(rightNum / allQuestionNum * 100) + "%";
        return avgAbility;
    }

}
