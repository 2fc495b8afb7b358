package app.monitor

import java.io.PrintWriter

/**
 * Holds the writer a stack trace is printed to.
 */
class PrintWriterWrapper(val writer: PrintWriter)
