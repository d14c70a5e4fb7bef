/*
 * Defines a two-way conversion between an input stream of book data and a list of Book objects.
 */
package com.valnebex.xml.parser;

import com.valnebex.xml.model.Book;

import java.io.InputStream;
import java.util.List;

public interface BookParser {
    /**
     * Any checked exception can propagate, so callers must handle or declare Exception.
     */
    List<Book> parse(InputStream inputStream)throws Exception;
    String serialize(List<Book> books) throws Exception;
}
