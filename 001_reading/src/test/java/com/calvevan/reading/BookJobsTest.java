/*
 * Drives the book endpoints as a back-office user through Classroom.call and checks the answers as
 * fastjson trees, with direct JdbcTemplate reads where the HTTP answer is not enough. Before each
 * test a fresh user is inserted, and its token, T plus the user id, is appended to every name the
 * test creates. list() filters on that token and names() strips it, so assertions see only this
 * run's books. The categories and types made in dictionary() feed each book() call.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Books end to end over HTTP: a back-office user keeps categories, terms and recommend types, adds, lists, edits,
 * shelves, imports and deletes books; readers browse, view and get recommendations.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BookJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Set before each test from System.nanoTime() and used as the caller of every request.
     */
    private long user;
    private String token;
    /**
     * Ids made in dictionary(): the student category sits under parentCategory, and the teacher
     * category is type 2 at the top level.
     */
    private long parentCategory, stuCategory, teacherCategory, recommendType, diffType;

    /** Calls the service as the user and answers the body. */
    private String call(HttpMethod method, String url, Object body) {
        return Classroom.call(rest, user, method, url, body, String.class);
    }

    private String get(String url) {
        return call(HttpMethod.GET, url, null);
    }

    private String post(String url, Object body) {
        return call(HttpMethod.POST, url, body);
    }

    /**
     * Adds a level-2 category and reads its id back by name, because the add call's answer is not
     * used; the token in the name makes the first match this run's own.
     */
    private long category(String name, int type, long parentId) {
        post("/reading/category/add", Map.of("name", name, "type", type, "level", 2, "parentId", parentId));
        return JSON.parseArray(get("/reading/category/list-by-param?name=" + name)).getJSONObject(0).getLongValue("id");
    }

    @BeforeEach
    void dictionary() {
        user = System.nanoTime();
        token = "T" + user;
        jdbc.update("INSERT INTO stub_user (id, name, full_name, role_id) VALUES (?, 'admin', '管理员', 1111)", user);
        parentCategory = category("文学" + token, 1, 0);
        stuCategory = category("童话" + token, 1, parentCategory);
        teacherCategory = category("教育" + token, 2, 0);
        post("/reading/recommend/type/add", Map.of("name", "经典" + token));
        post("/reading/difftype/add", Map.of("name", "一级" + token));
        // The add calls' answers are not parsed, so both ids come from the tables by their unique
        // names.
        recommendType = jdbc.queryForObject("SELECT id FROM df_recommend_type WHERE name = ?", Long.class, "经典" + token);
        diffType = jdbc.queryForObject("SELECT id FROM df_diff_type WHERE name = ?", Long.class, "一级" + token);
    }

    /** Adds a book for students of the term (and teachers when asked) and answers its id. */
    private long book(String name, String term, boolean teachers, Map<String, Object> ebook) {
        JSONObject body = new JSONObject();
        body.put("name", name + token);
        body.put("author", "作者" + token);
        body.put("diffTypeId", diffType);
        // Type 1 alone for a student book, 1 and 2 when teachers read it too; a student-only book
        // sends an empty teacher category list.
        body.put("type", teachers ? List.of(1, 2) : List.of(1));
        body.put("stuBookCategorys", List.of(stuCategory));
        body.put("teacherBookCategorys", teachers ? List.of(teacherCategory) : List.of());
        body.put("readingTerms", List.of(term));
        body.put("recommendTypes", List.of(recommendType));
        body.put("preface", "序言");
        // Stored with a .flv path; viewABook finds it served with an .mp4 ending.
        body.put("videoEnclosure", Map.of("name", "导读", "path", "v/" + name + ".flv"));
        // E-book flag 2 and the file details are sent only when an e-book is given; otherwise
        // neither key is present.
        if (ebook != null) {
            body.put("ebookFlag", 2);
            body.put("ebookParam", ebook);
        }
        return JSON.parseObject(post("/reading/book/add-biz-book", body)).getLongValue("id");
    }

    private JSONObject list(String url) {
        // Joins the token filter with & when the url already has a query, else with ?, so both
        // kinds of url work.
        return JSON.parseObject(get(url + (url.contains("?") ? "&" : "?") + "content=" + token));
    }

    private List<String> names(JSONObject page) {
        // Strips the token so expectations can use the bare titles.
        return page.getJSONArray("list").stream().map(o -> ((JSONObject) o).getString("name").replace(token, "")).toList();
    }

    @Test
    void browseTheCatalogue() {
        book("小王子", "3", true, Map.of("formatType", "epub", "path", "e/x.epub"));
        book("草房子", "5", false, null);
        // Both books show, the one added later first.
        assertEquals(List.of("草房子", "小王子"), names(list("/reading/book/list")));
        // The other book is term 5, so term 3 with the recommend type leaves only the term 3 book.
        assertEquals(List.of("小王子"), names(list("/reading/book/list?termCode=3&recommendTypeId=" + recommendType)));
        // Only the first book has an e-book, in epub.
        assertEquals(List.of("小王子"), names(list("/reading/v1.1/book/list?formatTypes=epub,pdf")));
        // Both books use the student category under parentCategory, so the parent filter counts
        // two.
        assertEquals(2, list("/reading/v1.1/book/list?categoryParentId=" + parentCategory).getIntValue("totalCount"));
        // Neither book is on the shelf yet; shelfUpAndDown shows bookupperbatch filling this list.
        assertEquals(0, list("/reading/book/list-web").getIntValue("totalCount"));
    }

    @Test
    void viewABook() {
        long id = book("小王子", "3", true, Map.of("formatType", "epub", "path", "e/x.epub"));
        JSONObject book = JSON.parseObject(get("/reading/book/get?id=" + id));
        assertEquals("序言", book.getString("preface"));
        // Two categories, the student one and the teacher one, because the book was added for
        // teachers as well.
        assertEquals(2, book.getJSONArray("bookCategoryDtos").size());
        // Term code 3 comes back with its display value.
        assertEquals("三年级", book.getJSONArray("readingTerms").getJSONObject(0).getString("value"));
        assertEquals("经典" + token, book.getJSONArray("recommendTypeDtos").getJSONObject(0).getString("name"));
        assertEquals("epub", book.getJSONObject("ebookDto").getString("formatType"));
        assertTrue(book.getJSONArray("enclosureDtos").getJSONObject(0).getString("pathUrl").endsWith(".mp4"));
    }

    @Test
    void allTypes() {
        JSONObject all = JSON.parseObject(get("/reading/book/all-type"));
        assertTrue(all.getJSONArray("bookCategoryDtoList").toString().contains("童话" + token));
        assertTrue(all.getJSONArray("diffTypeDtoList").toString().contains("一级" + token));
        assertTrue(all.getJSONArray("recommendTypeDtoList").toString().contains("经典" + token));
        // Twelve reading terms; readingTerms in CatalogueJobsTest reads the last of them at index
        // 11.
        assertEquals(12, all.getJSONArray("readingTermDtoList").size());
    }

    @Test
    void backOfficeListAndTitles() {
        book("小王子", "3", true, null);
        assertEquals(List.of("小王子"), names(list("/reading/book/listback")));
        // Titles come back whole, token included, as plain strings.
        assertEquals(List.of("小王子" + token), JSON.parseArray(get("/reading/book/book-names?keyWord=" + token)));
    }

    @Test
    void editABook() {
        long id = book("草房子", "5", false, null);
        JSONObject body = new JSONObject(Map.of("id", id, "name", "草房子" + token, "type", List.of(1),
                "stuBookCategorys", List.of(stuCategory), "readingTerms", List.of("5", "6")));
        // The edit replaces the terms with 5 and 6, which get later counts as two.
        assertEquals("更新成功", post("/reading/book/updatebizbook", body));
        // update changes only the fields sent, here the intro.
        assertEquals("更新成功", post("/reading/book/update", Map.of("id", id, "intro", "简介")));
        // An empty type list is refused with an error text, and the terms stay at two.
        assertTrue(post("/reading/book/updatebizbook", Map.of("id", id, "type", List.of())).contains("适用用户为空"));
        JSONObject book = JSON.parseObject(get("/reading/book/get?id=" + id));
        assertEquals(2, book.getJSONArray("readingTerms").size());
        assertEquals("简介", book.getString("intro"));
        // The cover upload url ends with id 10001, not the caller's id, unlike get-upload-url in
        // CatalogueJobsTest.
        assertTrue(get("/reading/book/get-cover-url").endsWith("upload?id=10001"));
    }

    @Test
    void deleteABook() {
        long id = book("草房子", "5", false, null);
        // Delete answers success but only marks the row: the list drops the book while df_book
        // keeps it with delete_mark 1.
        assertEquals("更新成功", get("/reading/book/delete?id=" + id));
        assertEquals(0, list("/reading/book/list").getIntValue("totalCount"));
        assertEquals(1, jdbc.queryForObject("SELECT delete_mark FROM df_book WHERE id = ?", Integer.class, id));
    }

    @Test
    void shelfUpAndDown() {
        long id = book("小王子", "3", false, Map.of("formatType", "pdf", "path", "e/x.pdf"));
        // Shelving through the batch endpoint makes the book show in the web list.
        assertEquals("更新成功", post("/reading/book/bookupperbatch", Map.of("ids", List.of(id))));
        assertEquals(1, list("/reading/book/list-web").getIntValue("totalCount"));
        assertEquals("更新成功", get("/reading/book/booklower?id=" + id));
        // After booklower the status is 2, the same status a freshly imported book has.
        assertEquals(2, JSON.parseObject(get("/reading/book/get?id=" + id)).getIntValue("status"));
    }

    /** A 2x2 PNG, the cover of a sheet's first book. */
    private static byte[] cover() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Kept in memory so the served cover can be compared byte for byte.
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    /** A sheet as the import expects it: a title row, a header row, then one book a row (the first with a cover). */
    private byte[] sheet(String[]... rows) throws Exception {
        String[] head = {"封面", "书名", "作者", "出版时间", "字数/字", "页数/页", "章数/章", "推荐学段", "适用用户", "学生书类型",
            "教师书类型", "书单类型", "难度系数", "内容摘要"};
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("书籍导入");
            // The anchor spans column 0 from row 2 to row 3, the cover cell of the first book,
            // since books start at sheet row 2.
            sheet.createDrawingPatriarch().createPicture(new XSSFClientAnchor(0, 0, 0, 0, 0, 2, 1, 3),
                book.addPicture(cover(), Workbook.PICTURE_TYPE_PNG));
            // r runs one past the rows: r = 0 writes the header at sheet row 1, and book r - 1
            // goes to sheet row r + 1, below the title in row 0.
            for (int r = 0; r <= rows.length; r++) {
                XSSFRow row = sheet.createRow(r + 1);
                for (int c = 0; c < head.length; c++) {
                    String value = r == 0 ? head[c] : rows[r - 1][c];
                    // Word, page and chapter counts (columns 4 to 6) and the difficulty (column
                    // 12) are written as numbers. An empty value leaves the cell out, which the
                    // fourth sample row uses for its page count.
                    if (r > 0 && !value.isEmpty() && (c >= 4 && c <= 6 || c == 12)) {
                        row.createCell(c).setCellValue(Double.parseDouble(value));
                    } else if (!value.isEmpty()) {
                        row.createCell(c).setCellValue(value);
                    }
                }
            }
            book.write(out);
            return out.toByteArray();
        }
    }

    private String upload(byte[] file, String name) {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // The name matters: the import checks it, as the .xls upload at the end shows.
        form.add("file", new ByteArrayResource(file) {
            @Override
            public String getFilename() {
                return name;
            }
        });
        // importverify only checks the rows and answers one object per book with errorMsg,
        // coverPath and coverUrl; importbook stores them later.
        return post("/reading/book/importverify", form);
    }

    @Test
    void importFromExcelAndARowWithAMissingFieldIsReported() throws Exception {
        // Four books: the first is complete, the second lacks the term, the third lacks the
        // book-list type, and the fourth is for teachers only, with no student category and no
        // page count.
        byte[] file = sheet(
            new String[] {"", "夏洛的网" + token, "怀特", "2020-01-01", "30000", "180", "22", "三年级", "学生、教师", "童话" + token,
                "教育" + token, "经典" + token, "1", "友谊"},
            new String[] {"", "窗边" + token, "黑柳", "", "1000", "10", "2", "", "学生", "童话" + token, "教育" + token,
                "经典" + token, "1", ""},
            new String[] {"", "城南" + token, "林海音", "", "1000", "10", "2", "四年级", "学生", "童话" + token, "教育" + token,
                "", "1", ""},
            new String[] {"", "草房子" + token, "曹文轩", "", "1000", "", "2", "五年级", "教师", "", "教育" + token,
                "经典" + token, "1", ""});
        JSONArray rows = JSON.parseArray(upload(file, "books.xlsx"));
        assertEquals(null, rows.getJSONObject(0).getString("errorMsg"));
        assertEquals("学段类型错误！", rows.getJSONObject(1).getString("errorMsg"));
        assertEquals("书单类型错误！", rows.getJSONObject(2).getString("errorMsg"));
        // a book for teachers alone needs no student category, and a blank page count is 0
        assertEquals(null, rows.getJSONObject(3).getString("errorMsg"));
        // The picture in the sheet is uploaded under upload/10001/ and served back unchanged.
        assertTrue(rows.getJSONObject(0).getString("coverPath").startsWith("upload/10001/"));
        assertArrayEquals(cover(), rest.getForObject(rows.getJSONObject(0).getString("coverUrl"), byte[].class));

        // All verified rows, errors included, go back to importbook; the two rows with errors are
        // not stored.
        assertEquals("更新成功", post("/reading/book/importbook", Map.of("list", rows)));
        Map<String, Object> book = jdbc.queryForMap("SELECT id, status FROM df_book WHERE name = ?", "夏洛的网" + token);
        // The imported book has status 2, its sheet term stored as code 3, and both its
        // categories.
        assertEquals(2, book.get("status"));
        assertEquals("3", jdbc.queryForObject("SELECT term_code FROM df_book_term_relate WHERE book_id = ?", String.class, book.get("id")));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM df_book_category_relate WHERE book_id = ?", Integer.class, book.get("id")));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM df_book WHERE name IN (?, ?)", Integer.class, "窗边" + token, "城南" + token));

        // The same bytes named .xls are refused, so the format check goes by the name. A sheet
        // with only title and header is refused as empty.
        assertTrue(upload(file, "books.xls").contains("文件格式错误，请重新选择文件"));
        assertTrue(upload(sheet(), "empty.xlsx").contains("请填写信息"));
    }

    @Test
    void recommendedAndPopularBooks() {
        String term = "3";
        long id = book("小王子", term, false, null);
        // With term 3 and role 1 the new book leads the recommendations.
        assertEquals("小王子" + token, JSON.parseArray(get("/reading/book/listrecommend?userId=" + user + "&termId=" + term + "&roleId=1"))
            .getJSONObject(0).getString("name"));
        long school = user;
        // One reading-line row for the book at the test's school id makes it the school's top hot
        // book.
        jdbc.update("INSERT INTO df_user_read_line_book (id, book_id, user_id, school_id, delete_mark) VALUES (?, ?, 1, ?, 0)",
            user, id, school);
        assertEquals(id, JSON.parseArray(get("/reading/v1.1/book/hot-list?schoolId=" + school)).getJSONObject(0).getLongValue("id"));
    }

    @Test
    void activityBookLists() {
        long id = book("小王子", "3", false, null);
        long activity = user;
        // The book joins the activity at grade 3. A study record created now by the user marks it
        // clocked (clockFlag 1) and puts it in today's clock list.
        jdbc.update("INSERT INTO stub_activity_book (activity_id, book_id, grade) VALUES (?, ?, 3)", activity, id);
        jdbc.update("INSERT INTO df_study_record (id, creater_id, activity_id, book_id, delete_mark, create_time) VALUES (?, ?, ?, ?, 0, NOW())",
            user, user, activity, id);
        JSONArray mine = JSON.parseArray(get("/reading/book/list-activity-books?activityId=" + activity + "&termCode=3&roleId=1&userId=" + user));
        assertEquals(1, mine.getJSONObject(0).getIntValue("clockFlag"));
        assertEquals(id, JSON.parseArray(get("/reading/book/back-list-activity-books?activityId=" + activity)).getJSONObject(0).getLongValue("bookId"));
        // Today by the JVM clock, which must be the same day as the record's NOW().
        String day = java.time.LocalDate.now().toString();
        assertEquals(id, JSON.parseArray(get("/reading/book/list-clock-books?activityId=" + activity + "&userId=" + user + "&batchDate=" + day))
            .getJSONObject(0).getLongValue("id"));
    }

    @Test
    void videoGuides() {
        long id = book("小王子", "3", false, null);
        // the page is cached by its size for ten minutes: a size of this run's own
        JSONObject page = JSON.parseObject(get("/reading/book/list-video-guide?pageSize=" + (100000 + user % 100000)));
        // Guides are matched by fromId, the book's id, and carry the book's preface.
        assertTrue(page.getJSONArray("list").stream().anyMatch(g -> ((JSONObject) g).getLongValue("fromId") == id
            && "序言".equals(((JSONObject) g).getString("preface"))));
    }

    @Test
    void aBookInUseCannotBeDeletedNorTakenOffTheShelf() {
        long id = book("小王子", "3", false, null);
        // A reading content row holds the book, and a release of that reading ends tomorrow, so
        // the book is in a running task.
        jdbc.update("INSERT INTO df_reading_content (id, reading_id, content_id, content_type, delete_mark) VALUES (?, ?, ?, 1, 0)", user, user, id);
        jdbc.update("INSERT INTO df_release (id, object_id, receiver_id, end_time, delete_mark) VALUES (?, ?, 1, NOW() + INTERVAL 1 DAY, 0)", user, user);
        assertTrue(get("/reading/book/delete?id=" + id).contains("无法删除"));
        assertTrue(post("/reading/book/deletebatch", Map.of("ids", List.of(id))).contains("无法删除"));
        assertTrue(get("/reading/book/booklower?id=" + id).contains("该书籍正在阅读任务中，不可下架！"));
        // None of the three refusals changed the row.
        assertEquals(0, jdbc.queryForObject("SELECT delete_mark FROM df_book WHERE id = ?", Integer.class, id));

        // No book carries the user's id, so shelving it fails with the not-found message.
        assertTrue(get("/reading/book/bookupper?id=" + user).contains("书籍id不正确，找不到相关书籍"));
        // The type list is checked before the categories: an empty type gives the user error, and
        // type 1 without categories gives the category error.
        assertTrue(post("/reading/book/add-biz-book", Map.of("name", "x", "type", List.of())).contains("适用用户为空"));
        assertTrue(post("/reading/book/add-biz-book", Map.of("name", "x", "type", List.of(1))).contains("书籍类型为空"));
    }

    @Test
    void pagingTotals() {
        book("小王子", "3", false, null);
        book("草房子", "3", false, null);
        book("夏洛的网", "3", false, null);
        JSONObject page = list("/reading/book/listback?pageSize=2&currentPage=2");
        // Three books at two a page: page 2 holds the oldest one, and the total still counts all
        // three.
        assertEquals(3, page.getIntValue("totalCount"));
        assertEquals(List.of("小王子"), names(page));
        // totalCount stays 3 on the v1.1 list even at one book a page.
        assertEquals(3, list("/reading/v1.1/book/list?pageSize=1").getIntValue("totalCount"));
    }
}
