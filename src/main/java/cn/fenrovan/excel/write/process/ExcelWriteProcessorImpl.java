/*
 * A write pipeline that adds no behaviour of its own; its effect comes wholly from the store and
 * handlers passed in.
 */
package cn.fenrovan.excel.write.process;

import cn.fenrovan.excel.handler.ExcelHandler;
import cn.fenrovan.excel.process.ExcelProcessor;
import cn.fenrovan.excel.store.ExcelFileStoreService;

import java.util.List;

/**
 * Excel 写处理流程
 */
public class ExcelWriteProcessorImpl extends ExcelProcessor {

    public ExcelWriteProcessorImpl(ExcelFileStoreService excelFileStoreService, List<ExcelHandler> excelHandlers) {
        super(excelFileStoreService, excelHandlers);
    }
}
