/*
 * One pipeline step that acts on a shared ExcelFile, with a fixed order value exposed through
 * Spring's Ordered.
 */
package cn.fenrovan.excel.handler;

import cn.fenrovan.excel.store.ExcelFile;

import org.springframework.core.Ordered;

/**
 * Excel 处理器
 */
public abstract class ExcelHandler implements Ordered {

    private final int order;

    protected ExcelHandler(int order) {
        this.order = order;
    }

    @Override
    public int getOrder() {
        return order;
    }

    public abstract void handle(ExcelFile excelFile);
}
