package stubs.web;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.springframework.boot.web.context.WebServerInitializedEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.env.Environment;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the outside web addresses that HolidayUtil and HttpReptileUtils read: a holiday flag
 * by date (weekends are holidays) and a phone page with the three labelled fields, from the table
 * stub_phone. At start the settings holiday.address and phone.address (or, when they are not set,
 * these stand-ins on this program's own port) become the system properties those utilities read.
 */
@RestController
public class OutsideAddressStandIn implements ApplicationListener<WebServerInitializedEvent> {

    private final JdbcTemplate jdbcTemplate;

    private final Environment environment;

    public OutsideAddressStandIn(JdbcTemplate jdbcTemplate, Environment environment) {
        this.jdbcTemplate = jdbcTemplate;
        this.environment = environment;
    }

    @Override
    public void onApplicationEvent(WebServerInitializedEvent event) {
        String local = "http://127.0.0.1:" + event.getWebServer().getPort();
        System.setProperty("holiday.address", environment.getProperty("holiday.address", local + "/stubs/holiday?date="));
        System.setProperty("phone.address", environment.getProperty("phone.address", local + "/stubs/phone/"));
    }

    @GetMapping("/stubs/holiday")
    public String holiday(@RequestParam String date) {
        DayOfWeek day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE).getDayOfWeek();
        int holiday = day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY ? 1 : 0;
        return "{\"code\":10000,\"data\":" + holiday + "}";
    }

    @GetMapping(value = "/stubs/phone/{phone}.html", produces = "text/html;charset=UTF-8")
    public ResponseEntity<String> phone(@PathVariable String phone) {
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(
                "SELECT city, operator, area_code FROM stub_phone WHERE phone = ?", phone);
        if (rows.isEmpty()) {
            return ResponseEntity.notFound().build();
        }
        Map<String, Object> row = rows.get(0);
        return ResponseEntity.ok("<html><body><dl>"
                + "<dd><span>号码归属地：</span>" + row.get("city") + "</dd>"
                + "<dd><span>手机卡类型：</span>" + row.get("operator") + "</dd>"
                + "<dd><span>归属地区号：</span>" + row.get("area_code") + "</dd>"
                + "</dl></body></html>");
    }
}
