/*
 * Loads the named workbook's first sheet and appends each of its rows to the ExcelFile as a list
 * of cell strings.
 */
package cn.fenrovan.excel.read.handler;

import cn.fenrovan.excel.file.FileTransferService;
import cn.fenrovan.excel.handler.ExcelHandler;
import cn.fenrovan.excel.store.ExcelFile;
import cn.idev.excel.FastExcel;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * Excel 读取文件处理器
 */
public class ExcelReadFileHandler extends ExcelHandler {

    private final FileTransferService fileTransferService;

    public ExcelReadFileHandler(int order, FileTransferService fileTransferService) {
        super(order);
        this.fileTransferService = fileTransferService;
    }

    @Override
    public void handle(ExcelFile excelFile) {
        // headRowNumber(0) reads the first row as data, not as a header; rows are appended, so the
        // list must be mutable, and a null download fails when the stream is built.
        FastExcel.read(new ByteArrayInputStream(fileTransferService.download(excelFile.fileName())))
                .sheet().headRowNumber(0).<Map<Integer, String>>doReadSync()
                .forEach(row -> excelFile.rows().add(new ArrayList<>(row.values())));
    }
}
