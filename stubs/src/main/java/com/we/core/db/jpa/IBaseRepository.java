package com.we.core.db.jpa;

/**
 * Stand-in for the maker's JPA repository contract (com.we.core.db.jpa): a repository of entity E,
 * handed back as DTO D, keyed by ID. No caller in the project uses its methods, so it declares none.
 */
public interface IBaseRepository<E, D, ID> {
}
