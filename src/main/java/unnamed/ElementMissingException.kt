package unnamed

/**
 * An exception that is thrown to indicate that an element is missing.
 */
public class ElementMissingException(message: String) : NoSuchElementException(message)
