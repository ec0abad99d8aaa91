/*
 * Wraps a list of single-note delete requests so that several can be passed as one object. Unlike
 * the other params here, it does not extend BaseParam.
 */
package com.calvevan.reading.param;

import java.util.List;

/**
 * @描述 批量删除笔记
 */
public class NoteBizBatchParam {

    private List<NoteBizDeleteParam> listDeleteBatch;

    public List<NoteBizDeleteParam> getListDeleteBatch() {
        return listDeleteBatch;
    }

    public void setListDeleteBatch(List<NoteBizDeleteParam> listDeleteBatch) {
        this.listDeleteBatch = listDeleteBatch;
    }

    /**
     * Equal when both lists are null, or when List.equals holds, which compares sizes and then
     * elements in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoteBizBatchParam)) return false;
        final NoteBizBatchParam other = (NoteBizBatchParam) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$listDeleteBatch = this.getListDeleteBatch();
        final Object other$listDeleteBatch = other.getListDeleteBatch();
        if (this$listDeleteBatch == null ? other$listDeleteBatch != null : !this$listDeleteBatch.equals(other$listDeleteBatch))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof NoteBizBatchParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $listDeleteBatch = this.getListDeleteBatch();
        // A null list gives 59 * 1 + 0 = 59. An empty list has hash 1, which gives 60.
        result = result * PRIME + ($listDeleteBatch == null ? 0 : $listDeleteBatch.hashCode());
        return result;
    }

    public String toString() {
        return "NoteBizBatchParam(listDeleteBatch=" + this.getListDeleteBatch() + ")";
    }
}
