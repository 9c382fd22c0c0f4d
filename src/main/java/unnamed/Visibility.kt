/*
 * Lists four visibility levels, from PUBLIC down to PRIVATE.
 */
package unnamed

public enum class Visibility {
	
	PUBLIC,
	
	PROTECTED,
	
	INTERNAL,
	
	PRIVATE
}
