/*
 * Reports how many rows the ExcelFile holds in a read message, e.g. "report.xlsx 已读取 2 行" for two
 * rows.
 */
package cn.fenrovan.excel.read.handler;

import cn.fenrovan.excel.handler.ExcelHandler;
import cn.fenrovan.excel.notice.NoticeService;
import cn.fenrovan.excel.store.ExcelFile;

/**
 * Excel 读取消息通知处理器
 */
public class ExcelReadMessageHandler extends ExcelHandler {

    private final NoticeService noticeService;

    public ExcelReadMessageHandler(int order, NoticeService noticeService) {
        super(order);
        this.noticeService = noticeService;
    }

    @Override
    public void handle(ExcelFile excelFile) {
        // Counts whatever rows exist when it runs, so placed before the reading step it would
        // report 0.
        noticeService.notice(excelFile.fileName() + " 已读取 " + excelFile.rows().size() + " 行");
    }
}
