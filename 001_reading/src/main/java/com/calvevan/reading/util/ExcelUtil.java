/*
 * Turns one sheet of an .xlsx stream into a list of maps, one map per data row, for callers that
 * import spreadsheets. parseExcel opens the workbook and picks the sheet by zero-based index.
 * getPictures then indexes every embedded picture by the cell its top-left corner sits in, and
 * parseList walks the rows using both the sheet and that index. The second sheet row supplies the
 * map keys and data starts on the third row. Column 0 is filled only from a picture,
 * Base64-encoded, while the other columns go through getValue.
 */
package com.calvevan.reading.util;

import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.POIXMLDocumentPart;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFPicture;
import org.apache.poi.xssf.usermodel.XSSFPictureData;
import org.apache.poi.xssf.usermodel.XSSFShape;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTMarker;

import java.util.Base64;

public class ExcelUtil {

    /**
     * Returns null when the workbook or the sheet at index is empty; an IOException from reading
     * the stream is rethrown through ExceptionUtil.bEx with its message and cause.
     */
    public static List<Map<String,Object>> parseExcel(int index, InputStream is){
        Workbook wookbook = null;
        List<Map<String,Object>> list = null;
        try {
            wookbook = new XSSFWorkbook(is);
            if(Util.isEmpty(wookbook)){
                return null;
            }
            Sheet sheet = wookbook.getSheetAt(index);
            if(Util.isEmpty(sheet)){
                return null;
            }
            Map<String, XSSFPictureData> mapPicture = getPictures((XSSFSheet) sheet);
            list = parseList(sheet,mapPicture);
        } catch (IOException e) {
            throw ExceptionUtil.bEx(e.getMessage(),e);
        }
        return list;
    }
    private static List<Map<String,Object>> parseList(Sheet sheet, Map<String, XSSFPictureData> mapPicture) {
        List<Map<String,Object>> list = CollectionUtil.list();
        Map<String,Object> map = null;
        Base64.Encoder encoder = Base64.getMimeEncoder();
        XSSFPictureData pictureData;
        // Row index 1 is the header row whose cell texts become map keys, so row 0 is ignored and
        // data begins at index 2.
        Row keys = sheet.getRow(1);
        String pic;
        // getLastRowNum is the index of the last row, so the bound is inclusive; missing rows come
        // back null and are skipped.
        for(int i = 2;i<=sheet.getLastRowNum();i++){
            Row hssfRow = sheet.getRow(i);
            if(hssfRow != null) {
                map = new HashMap<>();
                // Keys from getPictures are zero-based "row-col", matching i here; a picture
                // anchored at row 4, column 0 has key "4-0" and is picked up when i is 4.
                pictureData = mapPicture.get(i+"-"+0);
                if(!Util.isEmpty(pictureData)) {
                    pic = encoder.encodeToString(pictureData.getData());
                    map.put(keys.getCell(0).toString(), pic);
                }
                // getLastCellNum is one past the last cell index, so j stops at the last header
                // column; column 0 is left to the picture lookup above.
                for(int j=1;keys != null && j<keys.getLastCellNum();j++){
                    // Cells whose text is empty add no entry, so a blank cell leaves its key
                    // absent from the map rather than mapped to a value.
                    if (hssfRow.getCell(j) != null && keys.getCell(j) != null && !hssfRow.getCell(j).toString().isEmpty()) {
                        map.put(keys.getCell(j).toString(), getValue(hssfRow.getCell(j)));
                    }
                }
                // Rows with no picture and no non-blank values are dropped instead of producing
                // empty maps.
                if (map.size() > 0)
                    list.add(map);
            }
        }
        return list;
    }
    /**
     * 获取图片和位置 (xlsx)
     *
     * @param sheet
     * @return
     * @throws IOException
     */
    private static Map<String, XSSFPictureData> getPictures(XSSFSheet sheet) throws IOException {
        // Only drawing parts among the sheet's relations are scanned, and shapes that are not
        // pictures are skipped; if two pictures start in the same cell, the later one replaces the
        // earlier.
        Map<String, XSSFPictureData> map = new HashMap<String, XSSFPictureData>();
        List<POIXMLDocumentPart> list = sheet.getRelations();
        for (POIXMLDocumentPart part : list) {
            if (part instanceof XSSFDrawing) {
                XSSFDrawing drawing = (XSSFDrawing) part;
                List<XSSFShape> shapes = drawing.getShapes();
                for (XSSFShape shape : shapes) {
                    if (!(shape instanceof XSSFPicture)) {
                        continue;
                    }
                    XSSFPicture picture = (XSSFPicture) shape;
                    XSSFClientAnchor anchor = picture.getPreferredSize();
                    CTMarker marker = anchor.getFrom();
                    String key = marker.getRow() + "-" + marker.getCol();
                    map.put(key, (XSSFPictureData) picture.getPictureData());
                }
            }
        }
        return map;
    }
    /**
     * 获取单元格中的数据
     * @param cell
     * @return
     */
    private static Object getValue(Cell cell) {
        Object obj = null;
        // Formula cells are read by the type of their cached result, so the stored value is
        // returned without re-evaluating the formula.
        CellType type = cell.getCellTypeEnum() == CellType.FORMULA ? cell.getCachedFormulaResultTypeEnum() : cell.getCellTypeEnum();
        switch (type) {
            case BOOLEAN:
                obj = cell.getBooleanCellValue();
                break;
            case ERROR:
                obj = cell.getErrorCellValue();
                break;
            case NUMERIC:
                obj = cell.getNumericCellValue();
                break;
            case STRING:
                obj = cell.getStringCellValue();
                break;
            // Other types, including blank, return null.
            default:
                break;
        }
        return obj;
    }
}
