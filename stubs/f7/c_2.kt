// Stands for a library event or state object (internal) that copied lambdas hand on.
package f7

interface c_2
