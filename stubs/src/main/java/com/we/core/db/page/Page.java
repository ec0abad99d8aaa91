package com.we.core.db.page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's paging holder (com.we.core.db): Spring binds currentPage and pageSize
 * from the request; a DAO query that takes it is limited to that page and fills totalCount
 * (see PageInterceptor); setList hands the page back with its rows.
 */
@Data
@NoArgsConstructor
public class Page<T> implements Serializable {

    private int currentPage = 1;

    private int pageSize = 10;

    private long totalCount;

    private List<T> list = new ArrayList<>();

    public Page(int pageSize) {
        this.pageSize = pageSize;
    }

    @SuppressWarnings("unchecked")
    public Page<T> setList(List<?> list) {
        this.list = (List<T>) list;
        return this;
    }
}
