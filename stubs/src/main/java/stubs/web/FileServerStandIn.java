package stubs.web;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.MediaType;
import org.springframework.http.MediaTypeFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tfedu.fileserver.service.FilePathService;

/**
 * Stand-in for the file server that fileserver.base-url names (by default this program's own
 * /stubs/fileserver/): an upload of a base64 data URL (upload, upload/split and upload/html alike;
 * nothing is split) and a PDF request (the HTML is kept as the file, nothing is rendered) are stored
 * in the table stub_file, and the reply names the saved file as [{save_path, save_file,
 * friendly_url}]. A GET of a stored file's friendly address or of download?path= answers its bytes.
 */
@RestController
public class FileServerStandIn {

    private final JdbcTemplate jdbcTemplate;

    private final FilePathService filePathService;

    public FileServerStandIn(JdbcTemplate jdbcTemplate, FilePathService filePathService) {
        this.jdbcTemplate = jdbcTemplate;
        this.filePathService = filePathService;
    }

    @PostMapping({"/stubs/fileserver/upload", "/stubs/fileserver/upload/split", "/stubs/fileserver/upload/html"})
    public String upload(@RequestBody String data, @RequestParam(required = false) Long id,
                         @RequestParam(required = false) String path,
                         @RequestParam(name = "save_file", required = false) String saveFile) {
        String folder = path != null ? path.replaceAll("/+$", "") : id != null ? "upload/" + id : "upload";
        int comma = data.indexOf(',');
        String type = data.startsWith("data:") && data.contains(";") ? data.substring(data.indexOf('/') + 1, data.indexOf(';')) : "bin";
        byte[] content = comma >= 0 ? Base64.getMimeDecoder().decode(data.substring(comma + 1)) : data.getBytes(StandardCharsets.UTF_8);
        return save(folder, saveFile != null ? saveFile : UUID.randomUUID() + "." + type, content);
    }

    @GetMapping("/stubs/fileserver/download")
    public ResponseEntity<byte[]> download(@RequestParam String path) {
        return read(path);
    }

    /**
     * The friendly address of a stored path: the base followed by the path.
     */
    @GetMapping("/stubs/fileserver/**")
    public ResponseEntity<byte[]> friendly(HttpServletRequest request) {
        String uri = request.getRequestURI().substring(request.getContextPath().length() + "/stubs/fileserver/".length());
        return read(UriUtils.decode(uri, StandardCharsets.UTF_8));
    }

    @PostMapping("/stubs/fileserver/pdf")
    public String pdf(@RequestBody String request) {
        JSONObject param = JSON.parseObject(request);
        String html = param.getString("html");
        return save("pdf", param.getString("fileName"), html == null ? new byte[0] : html.getBytes(StandardCharsets.UTF_8));
    }

    private ResponseEntity<byte[]> read(String path) {
        List<byte[]> content = jdbcTemplate.query("SELECT content FROM stub_file WHERE path = ?", (rs, i) -> rs.getBytes(1), path);
        if (content.isEmpty()) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok().contentType(MediaTypeFactory.getMediaType(path).orElse(MediaType.APPLICATION_OCTET_STREAM)).body(content.get(0));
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
