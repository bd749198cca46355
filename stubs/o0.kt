// Stand-in for media3's load event info, as renamed here.
package o0

class u_2
