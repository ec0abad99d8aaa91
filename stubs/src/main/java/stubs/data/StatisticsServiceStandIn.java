package stubs.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.stereotype.Component;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.we.base.classes.dto.ClassDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.db.idgen.IIdGen;
import com.we.service.UserCacheService;

/**
 * Stand-in for the platform's statistics service (the com.calvevan.data side), as far as the monthly
 * test counts per book category go: it reads the operation records on the reading-task topic and,
 * for each passed quiz (COMMIT_TEST), adds one test to the quiz taker's row of that month in
 * rs_test_record_person_month_static for each category of the quiz's book, with the taker's official
 * class, school and district.
 */
@Component
public class StatisticsServiceStandIn {

    /** OperTypeEnum.COMMIT_TEST: a passed quiz */
    private static final int COMMIT_TEST = 1;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private IIdGen idGen;

    @KafkaListener(topics = "reading-task", groupId = "reading-statistics")
    public void onOperRecord(String message) {
        JSONObject envelope = JSON.parseObject(message);
        JSONObject record = envelope.getJSONObject("content");
        if (!"add".equals(envelope.getString("type")) || record.getIntValue("type") != COMMIT_TEST) {
            return;
        }
        long userId = record.getLongValue("userId");
        long bookId = JSON.parseObject(record.getString("otherInfo")).getLongValue("bookId");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date(envelope.getLongValue("timestamp")));
        ClassDto klass = userCacheService.getUserOfficialClass(userId);
        SchoolInfoDto school = userCacheService.getSchoolInfo(userId);
        List<Long> categories = jdbcTemplate.queryForList("SELECT book_category_id FROM df_book_category_relate"
                + " WHERE book_id = ? AND delete_mark = 0", Long.class, bookId);
        for (Long category : categories) {
            int counted = jdbcTemplate.update("UPDATE rs_test_record_person_month_static SET test_number = test_number + 1,"
                    + " update_time = NOW() WHERE creater_id = ? AND book_category = ? AND batch_date = ? AND delete_mark = 0",
                    userId, category, month);
            if (counted == 0) {
                jdbcTemplate.update("INSERT INTO rs_test_record_person_month_static (id, creater_id, create_time, update_time,"
                        + " delete_mark, book_category, class_id, school_id, district_code, test_number, batch_date)"
                        + " VALUES (?, ?, NOW(), NOW(), 0, ?, ?, ?, ?, 1, ?)", idGen.getId(), userId, category,
                        klass == null ? 0 : klass.getId(), school == null ? 0 : school.getId(),
                        school == null ? null : school.getAreaCode(), month);
            }
        }
    }
}
