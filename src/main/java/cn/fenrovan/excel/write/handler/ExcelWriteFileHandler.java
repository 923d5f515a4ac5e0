/*
 * Turns the ExcelFile's rows into a one-sheet workbook in memory and uploads the bytes under the
 * file's name.
 */
package cn.fenrovan.excel.write.handler;

import cn.fenrovan.excel.file.FileTransferService;
import cn.fenrovan.excel.handler.ExcelHandler;
import cn.fenrovan.excel.store.ExcelFile;
import cn.idev.excel.FastExcel;

import java.io.ByteArrayOutputStream;

/**
 * Excel 写入文件处理器
 */
public class ExcelWriteFileHandler extends ExcelHandler {

    private final FileTransferService fileTransferService;

    public ExcelWriteFileHandler(int order, FileTransferService fileTransferService) {
        super(order);
        this.fileTransferService = fileTransferService;
    }

    @Override
    public void handle(ExcelFile excelFile) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // doWrite finishes before toByteArray is called, so the upload receives the whole
        // workbook; no head class is set, so the rows are written as they are.
        FastExcel.write(outputStream).sheet().doWrite(excelFile.rows());
        fileTransferService.upload(excelFile.fileName(), outputStream.toByteArray());
    }
}
