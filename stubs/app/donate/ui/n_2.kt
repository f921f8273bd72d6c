// Stands for material3's TextFieldLabelScope (internal to the text field's label animation): the
// compiled label content receives it and hands it on to the label lambda.
package app.donate.ui

interface n_2
