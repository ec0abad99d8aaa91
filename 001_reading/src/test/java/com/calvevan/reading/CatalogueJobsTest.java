/*
 * Walks the catalogue endpoints as a back-office user through Classroom.call. Each test inserts a
 * fresh admin in stub_user, and the token, T plus that user id, is added to created names so
 * lookups by name or LIKE find only this run's rows. Books are inserted straight into df_book.
 * Results are checked through the HTTP answers, or through JdbcTemplate where a table is the only
 * trace, such as operation records and slide status.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The catalogue around the books over HTTP: the teacher's cart, categories, book lists, difficulty and recommend
 * types, e-books, file addresses, guide rankings, home modules, statistics patterns, terms, the carousel and task
 * templates.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CatalogueJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private long user;
    private String token;

    private String call(HttpMethod method, String url, Object body) {
        return Classroom.call(rest, user, method, url, body, String.class);
    }

    private String get(String url) {
        return call(HttpMethod.GET, url, null);
    }

    private String post(String url, Object body) {
        return call(HttpMethod.POST, url, body);
    }

    @BeforeEach
    void admin() {
        user = System.nanoTime();
        token = "T" + user;
        jdbc.update("INSERT INTO stub_user (id, name, full_name, role_id) VALUES (?, 'admin', '管理员', 1111)", user);
    }

    /** A book row as the back office leaves it, answered by id. */
    private long book(String name) {
        // Each book gets its own nanoTime id, status 1 and e-book flag 1, with the token in its
        // name.
        long id = System.nanoTime();
        jdbc.update("INSERT INTO df_book (id, name, author, cover_path, status, ebook_flag, delete_mark, create_time) "
            + "VALUES (?, ?, 'a', 'c/1.png', 1, 1, 0, NOW())", id, name + token);
        return id;
    }

    private JSONArray idsOf(String table, String name) {
        // Ids of the rows whose name contains the text, in id order, turned into a fastjson array
        // so callers read them like the HTTP answers.
        return JSON.parseArray(JSON.toJSONString(jdbc.queryForList("SELECT id FROM " + table + " WHERE name LIKE ? ORDER BY id", "%" + name + "%")));
    }

    @Test
    void teachersCart() {
        long a = book("小王子"), b = book("草房子");
        post("/reading/book/cache/add", Map.of("bookId", a, "userId", user));
        // Adding the same book twice keeps one entry, so the cart holds two.
        post("/reading/book/cache/add", Map.of("bookId", a, "userId", user));
        post("/reading/book/cache/add", Map.of("bookId", b, "userId", user));
        assertEquals(2, JSON.parseArray(get("/reading/book/cache/list?userId=" + user)).size());
        get("/reading/book/cache/delete?userId=" + user + "&bookId=" + a);
        assertEquals(b, JSON.parseArray(get("/reading/book/cache/list?userId=" + user)).getJSONObject(0).getLongValue("id"));
    }

    @Test
    void bookCategories() {
        post("/reading/category/add", Map.of("name", "童话" + token, "type", 1, "level", 2));
        long id = idsOf("df_book_category", token).getJSONObject(0).getLongValue("id");
        assertTrue(get("/reading/category/list").contains("童话" + token));
        post("/reading/category/update", Map.of("id", id, "name", "寓言" + token, "type", 1, "level", 2));
        assertEquals(1, JSON.parseArray(get("/reading/category/list-by-param?type=1&level=2&name=寓言" + token)).size());
        // Delete takes its id in the query string, though it is sent as a POST.
        call(HttpMethod.POST, "/reading/category/delete?id=" + id, null);
        assertTrue(!get("/reading/category/list").contains(token));
    }

    @Test
    void bookListsAndTheirBooks() {
        long a = book("小王子"), b = book("草房子");
        post("/reading/book-folder/add", Map.of("name", "书单" + token, "intro", "假期", "operatorId", user));
        JSONArray folders = JSON.parseArray(get("/reading/book-folder/list-back?name=" + token));
        long folder = folders.getJSONObject(0).getLongValue("id");
        // The operator shows as the full name of the stub user.
        assertEquals("管理员", folders.getJSONObject(0).getString("operator"));
        post("/reading/book-folder/update", Map.of("id", folder, "name", "暑假书单" + token, "operatorId", user));
        assertEquals("暑假书单" + token, JSON.parseObject(get("/reading/book-folder/get?id=" + folder)).getString("name"));

        post("/reading/book-folder/add-books", Map.of("operatorId", user, "relateAddParams",
            List.of(Map.of("folderId", folder, "bookId", a, "orderNo", 1), Map.of("folderId", folder, "bookId", b, "orderNo", 2))));
        // With orderNo 1 and 2 and one book a page, the second book is on page 2.
        String second = get("/reading/book-folder/get-books?folderId=" + folder + "&pageSize=1&currentPage=2");
        assertEquals(b, JSON.parseObject(second).getJSONArray("bookBizDtos").getJSONObject(0).getLongValue("id"));
        long relate = jdbc.queryForObject("SELECT id FROM df_book_folder_relate WHERE folder_id = ? AND book_id = ?", Long.class, folder, a);
        // Moving the first book to orderNo 3 puts the second one first.
        post("/reading/book-folder/update-books", Map.of("operatorId", user, "relateUpdateParams",
            List.of(Map.of("id", relate, "folderId", folder, "bookId", a, "orderNo", 3))));
        String books = get("/reading/book-folder/get-books?folderId=" + folder);
        assertEquals(b, JSON.parseObject(books).getJSONArray("bookBizDtos").getJSONObject(0).getLongValue("id"));

        get("/reading/book-folder/delete?id=" + folder);
        // Deleting the folder also marks its book relations deleted.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM df_book_folder_relate WHERE folder_id = ? AND delete_mark = 0", Integer.class, folder));
        // One operation record per call on the folder, in call order: add, update, add-books,
        // update-books, delete; both book calls write type 10.
        assertEquals(List.of(7, 8, 10, 10, 9), jdbc.queryForList("SELECT type FROM df_back_oper_record WHERE source_id = ? ORDER BY create_time, id",
            Integer.class, folder));
    }

    @Test
    void difficultyLevelsAndRecommendTypes() {
        // Difficulty levels and recommend types share one add, update, list and delete flow; only
        // the path and the table differ.
        for (String kind : List.of("difftype", "recommend/type")) {
            String table = kind.equals("difftype") ? "df_diff_type" : "df_recommend_type";
            post("/reading/" + kind + "/add", Map.of("name", "甲" + token, "orderNo", 1));
            long id = idsOf(table, token).getJSONObject(0).getLongValue("id");
            post("/reading/" + kind + "/update", Map.of("id", id, "name", "乙" + token, "orderNo", 1));
            assertTrue(get("/reading/" + kind + "/list").contains("乙" + token));
            get("/reading/" + kind + "/delete?id=" + id);
            assertTrue(!get("/reading/" + kind + "/list").contains(token));
        }
    }

    @Test
    void ebookOfABook() {
        long id = book("小王子");
        jdbc.update("INSERT INTO df_ebook (id, book_id, format_type, path, delete_mark) VALUES (?, ?, 'epub', 'e/1.epub', 0)", id, id);
        // The url ends with the stored path. Without bookId the call answers an error text.
        assertTrue(JSON.parseObject(get("/reading/ebook/get?bookId=" + id)).getString("pathUrl").endsWith("/e/1.epub"));
        assertTrue(get("/reading/ebook/get").contains("bookId不能为空"));
    }

    @Test
    void fileAddressesAndPdf() {
        // Both the upload url and the upload path carry the caller's id.
        assertTrue(get("/reading/fileserver/get-upload-url?extend=png").endsWith("upload?id=" + user));
        assertEquals("upload/" + user + "/", get("/reading/fileserver/get-upload-path"));
        // The path is percent-encoded in the query, the slash as %2F.
        assertTrue(get("/reading/fileserver/get-download-url?path=a/b.pdf").contains("download?path=a%2Fb.pdf"));
        // The PDF is saved under the pdf folder, and its friendly url serves the stored text back.
        JSONObject pdf = JSON.parseArray(get("/reading/fileserver/create-pdf-file?html=hi&fileName=" + token + ".pdf")).getJSONObject(0);
        assertEquals("pdf", pdf.getString("save_path"));
        assertEquals("hi", rest.getForObject(pdf.getString("friendly_url"), String.class));
        // URI.create keeps RestTemplate from encoding the already encoded url a second time.
        assertEquals("hi", rest.getForObject(URI.create(get("/reading/fileserver/get-download-url?path=pdf/" + token + ".pdf")), String.class));
        // A file never written answers 404.
        assertEquals(404, rest.getForEntity(URI.create(get("/reading/fileserver/get-download-url?path=pdf/no" + token + ".pdf")), String.class)
            .getStatusCodeValue());
    }

    @Test
    void guideRankingsAndPlayCounter() {
        long id = book("小王子");
        // The current time in seconds serves as a large reader count, which the read list is
        // expected to include.
        int most = (int) (System.currentTimeMillis() / 1000);
        jdbc.update("INSERT INTO df_guide_resource (id, file_type, from_type, from_id, path, play_num, delete_mark) VALUES (?, 2, 1, ?, 'v/1.flv', 0, 0)", id, id);
        // Each call adds one play; both the answer and the column read 1.
        assertEquals("1", get("/reading/guide-resource/add-play-num?id=" + id));
        assertEquals(1, jdbc.queryForObject("SELECT play_num FROM df_guide_resource WHERE id = ?", Integer.class, id));
        jdbc.update("INSERT INTO df_book_statistics_num (id, book_id, user_number, delete_mark) VALUES (?, ?, ?, 0)", id, id, most);
        assertTrue(get("/reading/guide-resource/get-read-list").contains("小王子" + token));
        jdbc.update("INSERT INTO df_reading_content (id, reading_id, content_id, content_type, delete_mark) VALUES (?, ?, ?, 1, 0)", id, id, id);
        // The content and play lists are checked only for their shape, an array and an object.
        assertTrue(get("/reading/guide-resource/get-content-list").startsWith("["));
        assertTrue(get("/reading/guide-resource/get-play-list").startsWith("{"));
    }

    @Test
    void homePageModule() {
        long a = book("小王子");
        // One call adds the parent module with its child and the child's content relation, found
        // below by title and parent id.
        post("/reading/module/add", Map.of("type", 0, "title", token, "moduleAddParams",
            List.of(Map.of("title", "子" + token, "relateAddParams", List.of(Map.of("contentId", a, "orderNo", 1))))));
        long parent = jdbc.queryForObject("SELECT id FROM df_module WHERE title = ?", Long.class, token);
        long child = jdbc.queryForObject("SELECT id FROM df_module WHERE parent_id = ?", Long.class, parent);
        assertEquals(a, jdbc.queryForObject("SELECT content_id FROM df_module_content_relate WHERE module_id = ?", Long.class, child));
    }

    @Test
    void patternsThroughRedisAndRefresh() {
        // A parameter type of this run's own, so no value cached earlier can answer.
        int type = (int) (user % 1000000) + 1000;
        jdbc.update("INSERT INTO df_pattern (id, parameter_value, parameter_type, parameter_number, delete_mark) VALUES (?, 0.5, ?, 1, 0)", user, type);
        assertEquals(0.5, JSON.parseArray(get("/reading/pattern/list?parameterType=" + type)).getJSONObject(0).getDoubleValue("parameterValue"));
        jdbc.update("UPDATE df_pattern SET parameter_value = 0.8 WHERE id = ?", user);
        // The first read is cached, so the direct table change stays unseen until update-pattern
        // reloads the type and answers the new value.
        assertEquals(0.5, JSON.parseArray(get("/reading/pattern/list?parameterType=" + type)).getJSONObject(0).getDoubleValue("parameterValue"));
        assertEquals(0.8, JSON.parseArray(get("/redis/management/update-pattern?parameterType=" + type)).getJSONObject(0).getDoubleValue("parameterValue"));
        assertEquals(0.8, JSON.parseArray(get("/reading/pattern/list?parameterType=" + type)).getJSONObject(0).getDoubleValue("parameterValue"));
    }

    @Test
    void readingTerms() {
        // Twelve terms; the last, at index 11, is checked.
        assertEquals("高三", JSON.parseArray(get("/reading/term/list")).getJSONObject(11).getString("value"));
    }

    private long slide(String title, String scope) {
        // A JSON string whose objectName the back-office list shows as linkName.
        String content = "{\"objectName\":\"小王子\"}";
        // scope holds raw JSON fields for the scope type and its codes or school, spliced into the
        // body.
        post("/reading/slideshow/add", JSON.parseObject("{" + scope + ",\"title\":\"" + title + token + "\",\"imagePath\":\"s/1.png\"}")
            .fluentPut("content", content).fluentPut("operatorId", user));
        // Found by its title, which the token makes unique.
        return jdbc.queryForObject("SELECT id FROM df_slideshow WHERE title = ?", Long.class, title + token);
    }

    /** The slide as the back office shows it, with the changes given. */
    private JSONObject row(long id, Map<String, Object> changes) {
        // Update calls send the whole slide as get answers it, so fields not changed keep their
        // values.
        JSONObject row = JSON.parseObject(get("/reading/slideshow/get?id=" + id));
        row.putAll(changes);
        return row.fluentPut("operatorId", user);
    }

    @Test
    void carouselBackOfficeAndWhatASchoolSees() {
        // The school id is the user id, and the district code is six digits, 100000 to 899999,
        // taken from the user id.
        long school = user, district = 100000 + user % 800000;
        String code = String.valueOf(district);
        jdbc.update("INSERT INTO stub_organization (id, name) VALUES (?, '实验小学')", school);
        jdbc.update("INSERT INTO stub_area (code, name) VALUES (?, '某区')", code);
        long mine = slide("校内", "\"scopeType\":5,\"districtCode\":\"" + code + "\",\"schoolId\":" + school);
        long area = slide("区内", "\"scopeType\":4,\"districtCode\":\"" + code + "\"");
        // The city code keeps the district's first four digits and ends in 00: district 123456
        // gives city 123400.
        long city = slide("市内", "\"scopeType\":3,\"cityCode\":\"" + code.substring(0, 4) + "00\"");
        long other = slide("他校", "\"scopeType\":5,\"districtCode\":\"" + code + "\",\"schoolId\":" + (school + 1));
        jdbc.update("INSERT INTO stub_organization (id, name) VALUES (?, '二小')", school + 1);
        // Listing by school gives the school's name from stub_organization as scopeName.
        JSONArray back = JSON.parseArray(get("/reading/slideshow/list-back?scopeType=5&schoolId=" + school));
        assertEquals("实验小学", back.getJSONObject(0).getString("scopeName"));
        assertEquals("小王子", back.getJSONObject(0).getString("linkName"));

        // All four slides are published with status 1.
        for (long id : new long[] {mine, area, city, other}) {
            post("/reading/slideshow/update-status", row(id, Map.of("status", 1)));
        }
        // Order 1 to 3 goes to the district, city and school slides; the other school's slide gets
        // none.
        post("/reading/slideshow/update-order", Map.of("updateParams", List.of(row(area, Map.of("orderNo", 1)),
            row(city, Map.of("orderNo", 2)), row(mine, Map.of("orderNo", 3)))));
        JSONArray seen = JSON.parseArray(get("/reading/slideshow/list?status=1&schoolId=" + school + "&districtCode=" + code));
        // The school sees the district, city and own-school slides in that order, and not the
        // other school's. The token filter drops other runs' slides.
        assertEquals(List.of("区内" + token, "市内" + token, "校内" + token), seen.stream().map(s -> ((JSONObject) s).getString("title"))
            .filter(t -> t.endsWith(token)).toList());

        get("/reading/slideshow/delete?id=" + other);
        // Delete only sets delete_mark to 1, and scope type 5 stays.
        assertEquals("1 5", jdbc.queryForObject("SELECT CONCAT_WS(' ', delete_mark, scope_type) FROM df_slideshow WHERE id = ?", String.class, other));
        // An empty update list is refused with a parameter error.
        assertTrue(post("/reading/slideshow/update-order", Map.of("updateParams", List.of())).contains("参数错误"));
    }

    @Test
    void taskTemplates() {
        // add answers the stored template, id included.
        JSONObject added = JSON.parseObject(post("/reading/template/add", Map.of("name", "模板" + token, "content", "第一章")));
        long id = added.getLongValue("id");
        assertEquals("1", post("/reading/template/update", Map.of("id", id, "name", "模板" + token, "content", "第二章")));
        assertEquals("第二章", JSON.parseObject(get("/reading/template/get?id=" + id)).getString("content"));
        assertEquals(1, JSON.parseArray(get("/reading/template/list?name=" + token)).size());
        get("/reading/template/delete?id=" + id);
        // After delete the name filter finds nothing.
        assertEquals("[]", get("/reading/template/list?name=" + token));
    }

    @Test
    void appointedSlidesGoUpAndDownOnTheirOwn() throws Exception {
        long up = slide("预约上架", "\"scopeType\":1"), down = slide("预约下架", "\"scopeType\":1");
        // One minute in the past in ISO form with offset, used for upTime and downTime.
        String past = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(new Date(System.currentTimeMillis() - 60000));
        // The up slide waits in status 2 with a past up time; the down slide is published, then
        // given a past down time.
        post("/reading/slideshow/update", row(up, Map.of("status", 2, "upTime", past)));
        post("/reading/slideshow/update-status", row(down, Map.of("status", 1)));
        post("/reading/slideshow/update", row(down, Map.of("downTime", past)));
        String sql = "SELECT status FROM df_slideshow WHERE id = ?";
        // Polls once a second, at most 75 times, until a scheduled job has set up to 1 and down to
        // 3; it stops early once both hold.
        for (int i = 0; i < 75 && (jdbc.queryForObject(sql, Integer.class, up) != 1 || jdbc.queryForObject(sql, Integer.class, down) != 3); i++) {
            Thread.sleep(1000);
        }
        assertEquals(1, jdbc.queryForObject(sql, Integer.class, up));
        assertEquals(3, jdbc.queryForObject(sql, Integer.class, down));
    }
}
