/*
 * Converts between an XML stream or string and a list of Book records using the JDK DOM and
 * transformer APIs. parse loads the whole input into a document tree, then walks every book
 * element and reads one child per field name. serialize builds a fresh tree under a books root and
 * writes it to text through a Transformer. Both methods get a new DocumentBuilder on each call, so
 * the parser keeps no state between calls.
 */
package com.valnebex.xml.parser;

import com.valnebex.xml.model.Book;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Reads and writes the directory with DOM: a books element holding one book element per person,
 * each with orgName, userName and phoneNum children.
 */
public class DomBookParser implements BookParser {
    private static final String BOOK = "book";
    /**
     * parse and serialize both pair these names with Book values by index, so this order must
     * match the Book constructor arguments and the values array in serialize.
     */
    private static final String[] FIELDS = {"orgName", "userName", "phoneNum"};

    @Override
    public List<Book> parse(InputStream inputStream) throws Exception {
        Document doc = newBuilder().parse(inputStream);
        // getElementsByTagName searches all descendants in document order, so book elements at any
        // depth are read, not only direct children of the root.
        NodeList items = doc.getElementsByTagName(BOOK);
        List<Book> books = new ArrayList<Book>();
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            String[] values = new String[FIELDS.length];
            for (int f = 0; f < FIELDS.length; f++) {
                // Takes the first element with each field name inside the book, whatever order the
                // children come in; getTextContent joins all text beneath it. A book that lacks
                // one of the fields leaves item(0) null, so this call throws.
                values[f] = item.getElementsByTagName(FIELDS[f]).item(0).getTextContent();
            }
            books.add(new Book(values[0], values[1], values[2]));
        }
        return books;
    }

    @Override
    public String serialize(List<Book> books) throws Exception {
        Document doc = newBuilder().newDocument();
        Element root = doc.createElement("books");
        doc.appendChild(root);
        for (Book book : books) {
            Element item = doc.createElement(BOOK);
            String[] values = {book.getOrgName(), book.getUserName(), book.getPhoneNum()};
            for (int f = 0; f < FIELDS.length; f++) {
                Element field = doc.createElement(FIELDS[f]);
                // The text is stored raw; characters such as & and < are escaped only when the
                // transformer writes the tree out, which the round-trip test depends on.
                field.setTextContent(values[f]);
                item.appendChild(field);
            }
            root.appendChild(item);
        }
        StringWriter writer = new StringWriter();
        // A Transformer made without a stylesheet copies the tree unchanged, so output settings
        // such as the XML declaration and indentation are the platform defaults.
        TransformerFactory.newInstance().newTransformer()
                .transform(new DOMSource(doc), new StreamResult(writer));
        return writer.toString();
    }

    private static DocumentBuilder newBuilder() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder();
    }
}
