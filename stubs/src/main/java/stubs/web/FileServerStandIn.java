package stubs.web;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tfedu.fileserver.service.FilePathService;

/**
 * Stand-in for the file server that fileserver.base-url names (by default this program's own
 * /stubs/fileserver/): an upload of a base64 data URL and a PDF request (the HTML is kept as the
 * file, nothing is rendered) are stored in the table stub_file, and the reply names the saved file
 * as [{save_path, save_file, friendly_url}].
 */
@RestController
public class FileServerStandIn {

    private final JdbcTemplate jdbcTemplate;

    private final FilePathService filePathService;

    public FileServerStandIn(JdbcTemplate jdbcTemplate, FilePathService filePathService) {
        this.jdbcTemplate = jdbcTemplate;
        this.filePathService = filePathService;
    }

    @PostMapping("/stubs/fileserver/upload")
    public String upload(@RequestBody String data, @RequestParam(required = false) Long id,
                         @RequestParam(required = false) String path) {
        String folder = path != null ? path.replaceAll("/+$", "") : "upload/" + id;
        int comma = data.indexOf(',');
        String type = data.startsWith("data:") && data.contains(";") ? data.substring(data.indexOf('/') + 1, data.indexOf(';')) : "bin";
        byte[] content = comma >= 0 ? Base64.getMimeDecoder().decode(data.substring(comma + 1)) : data.getBytes(StandardCharsets.UTF_8);
        return save(folder, UUID.randomUUID() + "." + type, content);
    }

    @PostMapping("/stubs/fileserver/pdf")
    public String pdf(@RequestBody String request) {
        JSONObject param = JSON.parseObject(request);
        String html = param.getString("html");
        return save("pdf", param.getString("fileName"), html == null ? new byte[0] : html.getBytes(StandardCharsets.UTF_8));
    }

    private String save(String folder, String file, byte[] content) {
        String path = folder + "/" + file;
        jdbcTemplate.update("REPLACE INTO stub_file (path, content) VALUES (?, ?)", path, content);
        JSONObject saved = new JSONObject();
        saved.put("save_path", folder);
        saved.put("save_file", file);
        saved.put("friendly_url", filePathService.GetFriendlyURLString(path));
        return "[" + saved.toJSONString() + "]";
    }
}
