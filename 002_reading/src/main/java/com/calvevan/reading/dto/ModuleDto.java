/*
 * Serializable module record holding type, range, display settings, a title, and parent and
 * category ids. Lombok @Data generates accessors and a field-by-field equals.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class ModuleDto implements Serializable {
    /**
     * The primitive ids default to 0, so an unset parentId or categoryId looks the same as an
     * explicit 0.
     */
    private long id;
    /** 应用代码 */
    private long appId;
    /** 创建人ID */
    private long createrId;
    /** 创建日期 */
    private Date createTime;
    /** 更新日期 */
    private Date updateTime;
    /** 删除标记 */
    private boolean deleteMark;
    /** 模块类型 */
    private int type;
    /** 范围 */
    private long rangeCode;
    /** 显示状态 */
    private String showStatus;
    /** 标题 */
    private String title;
    /** 按钮是否展示 */
    private int buttonShow;
    /** 展示数量 */
    private long showNum;
    /** 父模块id */
    private long parentId;
    /** 模块分类id */
    private long categoryId;

}
