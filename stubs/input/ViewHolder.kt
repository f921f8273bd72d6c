// Stands for a password-style visual transformation (internal).
package input

interface ViewHolder
