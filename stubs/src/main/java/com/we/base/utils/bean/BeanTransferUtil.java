package com.we.base.utils.bean;

/**
 * Stand-in for the maker's bean copier in com.we.base: the same copier as com.we.core.db.util's.
 */
public class BeanTransferUtil extends com.we.core.db.util.BeanTransferUtil {
}
