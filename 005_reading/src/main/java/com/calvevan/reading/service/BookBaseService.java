/*
 * Book records are read and written through a transactional Spring service that layers Spring
 * caching over single-book reads. get(id) is cached under the key 'book_base_' plus the id.
 * updateOne, delete(long) and updateStatus evict that same key for their id, and the batch update
 * and list delete clear every entry. Paged listings hand the Page to the DAO, then store the
 * returned rows with page.setList. listV1_1 results are cached per search and page.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookBaseDao;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.entity.BookEntity;
import com.calvevan.reading.param.BookAddParam;
import com.calvevan.reading.param.BookListParam;
import com.calvevan.reading.param.BookSearchParam;
import com.calvevan.reading.param.BookUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookBaseService extends DtoBaseService<BookBaseDao, BookEntity, BookDto> implements IBookBaseService {
    @Autowired
    private BookBaseDao bookBaseDao;

    @Override
    @Cacheable(value = "book#600", key = "'book_base_'+#id")
    public BookDto get(long id) {
        // The row is read by primary key from the DAO, not through the inherited get, and is then
        // copied into a BookDto by BeanTransferUtil.
        BookEntity entity = this.bookBaseDao.selectByPrimaryKey(id);
        return BeanTransferUtil.toObject(entity, BookDto.class);
    }

    @Override
    public BookDto addOne(BookAddParam objectAdd) {
        return (BookDto) super.add(objectAdd);
    }

    public List<BookDto> addBatch(List<BookAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    /**
     * This evicts only the entry of the updated id. updateBatch and the list delete clear the
     * whole cache.
     */
    @Override
    @CacheEvict(value = "book", key = "'book_base_' + #objectUpdate.id")
    public int updateOne(BookUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    /**
     * The evicting annotations run after the method returns normally, so a call that throws leaves
     * the cache untouched.
     */
    @CacheEvict(value = "book", allEntries = true)
    public int updateBatch(List<BookUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    @CacheEvict(value = "book", allEntries = true)
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    @CacheEvict(value = "book", key = "'book_base_' + #id")
    public int delete(long id) {
        return super.delete(id);
    }

    public List<BookDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<BookDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public Page<BookDto> list(BookListParam listParam, Page page) {
        // The same page object goes to the DAO query and then receives the rows it returned; the
        // caller gets back whatever setList returns.
        return page.setList(this.bookBaseDao.list(listParam, page));
    }

    public Set<Long> listSimilar(BookListParam listParam) {
        return this.bookBaseDao.listSimilar(listParam);
    }

    public BookDto findByParam(BookSearchParam param) {
        return this.bookBaseDao.findByParam(param);
    }

    public Page<BookDto> listBack(BookListParam listParam, Page page) {
        return page.setList(this.bookBaseDao.listBack(listParam, page));
    }

    /**
     * The status write skips super.update and goes to the DAO directly, yet still evicts that
     * book's entry so that a later get(id) reloads it.
     */
    @CacheEvict(value = "book",key = "'book_base_' + #id")
    public int updateStatus(long id, int status) {
        return this.bookBaseDao.updateStatus(id, status);
    }

    public List<BookDto> getBookDetailBy(long readId) {
        return this.bookBaseDao.getBookDetailByReadId(readId);
    }

    /**
     * The whole id list is forwarded as is, and the int total is computed by the DAO query.
     */
    public int getWordnumber(List<Long> bookIds) {
        return this.bookBaseDao.getWordnumber(bookIds);
    }

    public List<BookDto> listByIds(List<Long> ids) {
        return this.bookBaseDao.listByIds(ids);
    }

    public List<String> bookNamesByKeyWord(String keyWord) {
        return this.bookBaseDao.bookNamesByKeyWord(keyWord);
    }

    /**
     * The key is the prefix joined to listParam's string form, then to currentPage and pageSize.
     * For example, page 2 with size 10 appends "2" and then "10". Two searches share an entry
     * whenever these parts produce the same string.
     */
    @Cacheable(value = "BookDto#600",key = "'"+"BookBaseService_listV1_1_"+"'+"+"#listParam+#page.currentPage+#page.pageSize")
    public Page<BookDto> listV1_1(BookListParam listParam, Page page) {
        return page.setList(this.bookBaseDao.listV1_1(listParam, page));
    }

    public List<BookDto> listByParam(BookListParam searchParam) {
        return this.bookBaseDao.listByParam(searchParam);
    }
}
