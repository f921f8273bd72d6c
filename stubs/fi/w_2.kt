// Stands for a kotlinx.coroutines channel (internal) that copied lambdas send to (see fi.v_2).
package fi

interface w_2
