/*
 * Reports the ExcelFile's row count in a write message, e.g. "report.xlsx 已写入 2 行" for two rows.
 */
package cn.fenrovan.excel.write.handler;

import cn.fenrovan.excel.handler.ExcelHandler;
import cn.fenrovan.excel.notice.NoticeService;
import cn.fenrovan.excel.store.ExcelFile;

/**
 * Excel 写入消息通知处理器
 */
public class ExcelWriteMessageHandler extends ExcelHandler {

    private final NoticeService noticeService;

    public ExcelWriteMessageHandler(int order, NoticeService noticeService) {
        super(order);
        this.noticeService = noticeService;
    }

    @Override
    public void handle(ExcelFile excelFile) {
        // The count is of the rows that were given, not of rows checked in the uploaded file.
        noticeService.notice(excelFile.fileName() + " 已写入 " + excelFile.rows().size() + " 行");
    }
}
