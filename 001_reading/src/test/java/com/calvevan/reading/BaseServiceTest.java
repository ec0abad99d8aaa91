/*
 * Runs the module base service inside the started application: rows are added under a parent id of
 * the run's own, then updated, paged, fetched and deleted, and each step is checked through the
 * same service. The parent id from System.nanoTime() keeps counts free of rows left by other runs.
 */
package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import com.calvevan.reading.dto.ModuleDto;
import com.calvevan.reading.param.homePageConfig.ModuleAddParam;
import com.calvevan.reading.param.homePageConfig.ModuleUpdateParam;
import com.calvevan.reading.service.ModuleBaseService;
import com.we.core.db.page.Page;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BaseServiceTest {

    @Autowired
    private ModuleBaseService moduleBaseService;

    /**
     * Adds one module under the parent and answers the stored row, whose id the tests reuse.
     */
    private ModuleDto add(long parentId, String title) {
        ModuleAddParam param = new ModuleAddParam();
        param.setParentId(parentId);
        param.setTitle(title);
        return moduleBaseService.addOne(param);
    }

    @Test
    void addsUpdatesPagesGetsAndDeletes() {
        long parentId = System.nanoTime();
        ModuleDto first = add(parentId, "a");
        ModuleDto second = add(parentId, "b");
        add(parentId, "c");

        ModuleUpdateParam update = new ModuleUpdateParam();
        update.setId(first.getId());
        update.setParentId(parentId);
        update.setTitle("a2");
        assertEquals(1, moduleBaseService.updateOne(update));
        assertEquals("a2", moduleBaseService.get(first.getId()).getTitle());

        Map<String, Object> byParent = new HashMap<>();
        byParent.put("parentId", parentId);
        // Three rows share the parent, so page 2 with a size of 2 holds only the third row, while
        // the total still counts all three.
        Page<ModuleDto> page = new Page<>(2);
        page.setCurrentPage(2);
        List<ModuleDto> rows = moduleBaseService.list(byParent, page);
        assertEquals(1, rows.size());
        assertEquals(3, page.getTotalCount());

        // Delete only marks the row: get still finds it with its delete mark set, but the listing
        // leaves it out, so two rows remain. A null page lists without paging.
        assertEquals(1, moduleBaseService.delete(second.getId()));
        assertTrue(moduleBaseService.get(second.getId()).isDeleteMark());
        assertEquals(2, moduleBaseService.list(byParent, null).size());
    }

    @Test
    void listByMapFiltersOnEveryValue() {
        long parentId = System.nanoTime();
        add(parentId, "x");
        ModuleDto y = add(parentId, "y");
        Map<String, Object> filter = new HashMap<>();
        filter.put("parentId", parentId);
        filter.put("title", "y");
        // Every map entry must match, parent and title both, so only y comes back.
        List<ModuleDto> rows = moduleBaseService.list(filter, null);
        assertEquals(1, rows.size());
        assertEquals(y.getId(), rows.get(0).getId());
    }
}
