package unnamed

/**
 * A function that takes 11 arguments.
 * @param P1 the type of the first argument
 * @param P2 the type of the second argument
 * @param P3 the type of the third argument
 * @param P4 the type of the fourth argument
 * @param P5 the type of the fifth argument
 * @param P6 the type of the sixth argument
 * @param P7 the type of the seventh argument
 * @param P8 the type of the eighth argument
 * @param P9 the type of the ninth argument
 * @param P10 the type of the tenth argument
 * @param P11 the type of the eleventh argument
 * @param R the type of the return value
 */
interface ElevenArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, out R> : NullaryFunction<R>
