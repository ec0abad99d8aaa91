package com.we.core.db.idgen;

/**
 * Stand-in for the maker's id generator (com.we.core.db).
 */
public interface IIdGen {

    long getId();
}
