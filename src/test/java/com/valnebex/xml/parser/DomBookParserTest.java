/*
 * Tests DomBookParser on hand-written XML and on its own output, feeding it UTF-8 bytes as a real
 * stream would. The first test shows that the order of fields inside a book does not matter. The
 * second shows that markup characters and Chinese text survive serialize followed by parse.
 */
package com.valnebex.xml.parser;

import static org.junit.Assert.assertEquals;

import com.valnebex.xml.model.Book;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class DomBookParserTest {

    private static List<Book> parse(String xml) throws Exception {
        // The XML strings carry no declaration, so the parser reads them as UTF-8; encoding with
        // that charset keeps the Chinese text intact.
        return new DomBookParser().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static void assertBook(String org, String user, String phone, Book book) {
        assertEquals(org, book.getOrgName());
        assertEquals(user, book.getUserName());
        assertEquals(phone, book.getPhoneNum());
    }

    @Test
    public void parseReadsEachBook() throws Exception {
        // The second book lists its fields in reverse order, and they must still land in the same
        // Book fields.
        List<Book> books = parse("<books><book><orgName>办公室</orgName><userName>王明</userName>"
                + "<phoneNum>1001</phoneNum></book><book><phoneNum>1002</phoneNum>"
                + "<userName>李华</userName><orgName>财务处</orgName></book></books>");
        assertEquals(2, books.size());
        assertBook("办公室", "王明", "1001", books.get(0));
        assertBook("财务处", "李华", "1002", books.get(1));
    }

    @Test
    public void serializeThenParseGivesBackTheBooks() throws Exception {
        // "R&D <1>" is valid only once escaped, so reading it back unchanged shows that serialize
        // escaped it and parse unescaped it.
        List<Book> books = parse(new DomBookParser().serialize(Arrays.asList(
                new Book("R&D <1>", "王明", "1001"), new Book("办公室", "李华", "1002"))));
        assertEquals(2, books.size());
        assertBook("R&D <1>", "王明", "1001", books.get(0));
        assertBook("办公室", "李华", "1002", books.get(1));
    }
}
