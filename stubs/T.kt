// Stand-in for a media3 common value type, as renamed here.
package T

class c_2
