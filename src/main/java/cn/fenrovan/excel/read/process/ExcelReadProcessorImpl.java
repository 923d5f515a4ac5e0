/*
 * A read pipeline that adds no behaviour of its own; what it does depends wholly on the store and
 * handlers passed in.
 */
package cn.fenrovan.excel.read.process;

import cn.fenrovan.excel.handler.ExcelHandler;
import cn.fenrovan.excel.process.ExcelProcessor;
import cn.fenrovan.excel.store.ExcelFileStoreService;

import java.util.List;

/**
 * Excel 读处理流程
 */
public class ExcelReadProcessorImpl extends ExcelProcessor {

    public ExcelReadProcessorImpl(ExcelFileStoreService excelFileStoreService, List<ExcelHandler> excelHandlers) {
        super(excelFileStoreService, excelHandlers);
    }
}
