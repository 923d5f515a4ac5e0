/*
 * Registers Spring beans for reading and writing Excel files, and only when the property
 * uc.excel.enabled is "true". Each processor bean gets the Excel file store service and a list of
 * handlers. The list holds a required file handler built on FileTransferService and, when present,
 * a message handler built on NoticeService. File handlers exist only with a FileTransferService
 * bean and message handlers only with a NoticeService bean. The processors need both
 * FileTransferService and ExcelFileStoreService beans.
 */
package cn.fenrovan.excel;

import cn.fenrovan.excel.file.FileTransferService;
import cn.fenrovan.excel.handler.ExcelHandler;
import cn.fenrovan.excel.notice.NoticeService;
import cn.fenrovan.excel.process.ExcelProcessor;
import cn.fenrovan.excel.read.handler.ExcelReadFileHandler;
import cn.fenrovan.excel.read.handler.ExcelReadMessageHandler;
import cn.fenrovan.excel.read.process.ExcelReadProcessorImpl;
import cn.fenrovan.excel.store.ExcelFileStoreService;
import cn.fenrovan.excel.write.handler.ExcelWriteFileHandler;
import cn.fenrovan.excel.write.handler.ExcelWriteMessageHandler;
import cn.fenrovan.excel.write.process.ExcelWriteProcessorImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Excel 自动配置
 */
@Configuration
@ConditionalOnProperty(prefix = "uc.excel", name = "enabled", havingValue = "true")
public class UcExcelAutoConfig {

    /**
     * The bean names are public constants so that other code can refer to the read and write
     * processors by name rather than by type.
     */
    public static final String EXCEL_READ_PROCESSOR_NAME = "excelReadProcessor";
    public static final String EXCEL_WRITE_PROCESSOR_NAME = "excelWriteProcessor";

    /**
     * Excel 读处理器实例
     */
    @Bean(UcExcelAutoConfig.EXCEL_READ_PROCESSOR_NAME)
    @ConditionalOnBean({FileTransferService.class, ExcelFileStoreService.class})
    public ExcelProcessor excelReadProcessor(
            @Autowired ExcelFileStoreService excelFileStoreService,
            @Autowired @Qualifier("excelReadFileHandler") ExcelHandler excelReadFileHandler,
            @Autowired @Qualifier("excelReadMessageHandler") Optional<ExcelHandler> excelReadMessageHandler) {

        // Handlers are added file first, then message, and the list keeps that order.
        List<ExcelHandler> excelHandlers = new ArrayList<>();
        excelHandlers.add(excelReadFileHandler);
        // Without a NoticeService bean the message handler bean is not registered, so the Optional
        // is empty and the list holds only the file handler.
        excelReadMessageHandler.ifPresent(excelHandlers::add);

        // The processor receives the handler list as built here, with the file handler at index 0.
        return new ExcelReadProcessorImpl(excelFileStoreService, excelHandlers);
    }

    /**
     * Excel 写处理器实例
     */
    @Bean(UcExcelAutoConfig.EXCEL_WRITE_PROCESSOR_NAME)
    @ConditionalOnBean({FileTransferService.class, ExcelFileStoreService.class})
    public ExcelProcessor excelWriteProcessor(
            @Autowired ExcelFileStoreService excelFileStoreService,
            @Autowired @Qualifier("excelWriteFileHandler") ExcelHandler excelWriteFileHandler,
            @Autowired @Qualifier("excelWriteMessageHandler") Optional<ExcelHandler> excelWriteMessageHandler) {

        List<ExcelHandler> excelHandlers = new ArrayList<>();
        excelHandlers.add(excelWriteFileHandler);
        // Same rule as on the read side: no NoticeService bean means a one-element list.
        excelWriteMessageHandler.ifPresent(excelHandlers::add);

        return new ExcelWriteProcessorImpl(excelFileStoreService, excelHandlers);
    }

    /**
     * Excel 读取处理器文件处理实例
     */
    @Bean("excelReadFileHandler")
    @ConditionalOnBean(FileTransferService.class)
    public ExcelHandler excelReadFileHandler(@Autowired FileTransferService fileTransferService) {
        // The read processor injects this bean without Optional, so it must exist; both carry the
        // same FileTransferService condition.
        return new ExcelReadFileHandler(0, fileTransferService);
    }

    /**
     * Excel 读取处理器消息通知实例
     */
    @Bean("excelReadMessageHandler")
    @ConditionalOnBean(NoticeService.class)
    public ExcelHandler excelReadMessageHandler(@Autowired NoticeService noticeService) {
        // Its absence does not block the read processor, because that processor takes this bean as
        // an Optional.
        return new ExcelReadMessageHandler(1, noticeService);
    }

    /**
     * Excel 写入处理器文件处理实例
     */
    @Bean("excelWriteFileHandler")
    @ConditionalOnBean(FileTransferService.class)
    public ExcelHandler excelWriteFileHandler(@Autowired FileTransferService fileTransferService) {
        return new ExcelWriteFileHandler(0, fileTransferService);
    }

    /**
     * Excel 写入处理器消息通知
     */
    @Bean("excelWriteMessageHandler")
    @ConditionalOnBean(NoticeService.class)
    public ExcelHandler excelWriteMessageHandler(@Autowired NoticeService noticeService) {
        // Like the read message handler, this bean is optional for the write processor that
        // consumes it.
        return new ExcelWriteMessageHandler(1, noticeService);
    }
}
