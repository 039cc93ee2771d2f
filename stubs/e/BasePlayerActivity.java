// Stand-in for an AndroidX activity base under another name; e.h_2 does the work.
package e;

public class BasePlayerActivity extends h_2 {
}
