package com.calvevan.reading.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 添加笔记：笔记字段加上笔记图片路径
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class NoteBizAddParam extends NoteAddParam {

    // 笔记图片路径
    private List<String> path;
}
