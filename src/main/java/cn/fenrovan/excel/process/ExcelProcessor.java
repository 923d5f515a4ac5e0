/*
 * Runs a fixed list of handlers over one ExcelFile and then saves it. Handlers pass work to each
 * other through the rows they read and change, so a later handler sees rows an earlier one added.
 */
package cn.fenrovan.excel.process;

import cn.fenrovan.excel.handler.ExcelHandler;
import cn.fenrovan.excel.store.ExcelFile;
import cn.fenrovan.excel.store.ExcelFileStoreService;

import java.util.List;

/**
 * Excel 处理流程
 */
public abstract class ExcelProcessor {

    private final ExcelFileStoreService excelFileStoreService;
    private final List<ExcelHandler> excelHandlers;

    protected ExcelProcessor(ExcelFileStoreService excelFileStoreService, List<ExcelHandler> excelHandlers) {
        this.excelFileStoreService = excelFileStoreService;
        this.excelHandlers = excelHandlers;
    }

    public void process(ExcelFile excelFile) {
        // Handlers run in the list's given order, and a handler that throws ends the run before
        // save.
        excelHandlers.forEach(excelHandler -> excelHandler.handle(excelFile));
        excelFileStoreService.save(excelFile);
    }
}
