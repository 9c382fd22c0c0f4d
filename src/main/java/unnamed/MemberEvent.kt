package unnamed

/** A WeChat result: [type] 1 login (with its auth [code]), 3 payment; [source] is the tag of the screen that asked. */
class MemberEvent(val type: Int, val code: String = "", val source: String = "")
