/*
 * Matches strings against a wildcard pattern in which '*' stands for any run of characters and '?'
 * for exactly one character. Each constructor normalizes the pattern once into a char array, and
 * accept then walks it against a candidate string, backtracking through saved star positions. The
 * two-argument constructor stores its arguments and then throws NotImplementedException.
 */
package lava.string;

import java.util.Stack;

import lava.NotImplementedException;

public class WildcardExpression
{
	private char[] expression;
	private String excludes; // not used yet
	
	//==========================================================
	
	public WildcardExpression(String expr, String excls)
	{
		expression = normalize(expr).toCharArray();
		excludes = excls;
		throw(new NotImplementedException());
	}
	
	public WildcardExpression(String expr)
	{
		expression = normalize(expr).toCharArray();
	}

	//==========================================================
	
	public static String normalize(String s)
	{
		// Collapses each run of '*' into one and moves a pending star past any '?' that follows
		// it, so "a**?b" becomes "a?*b". After normalizing, a star is always followed by a literal
		// or by the end of the pattern, which accept relies on.
		int l = s.length();
		StringBuffer result = new StringBuffer();
		boolean got_star = false;
		
		for (int i=0; i < l; i++)
		{
			char ch = s.charAt(i);
			
			switch(ch)
			{
				case '*':
				{
					got_star = true;
					continue;
				}

				default:
				{
					if (got_star)
					{
						result.append('*');
						got_star = false;
					}
					
					// fall through
				}
				
				case '?':
				{
					result.append(ch);
					break;
				}
			}
		}
		
		if (got_star)
		{
			result.append('*');
			got_star = false;
		}
	
		return result.toString();
	}
	
	//==========================================================
	
	/**
	 * Tests a string against the wildcard pattern.
	 *
	 * @param s candidate string which is accepted or rejected
	 *        based on whether it matches the wildcard pattern.
	 *
	 * @return true if the string matched the wildcard pattern.
	 */
	 
	 public boolean accept(String s)
	{
		int p = 0;
		int t = 0;
		Stack mark_p = new Stack();
		Stack mark_t = new Stack();
		char[] chars = s.toCharArray();

		outer:
		do
		{
			if (t == chars.length)
			{
				if (p == expression.length) return true;
				if ((p + 1 == expression.length) 
						&& expression[p] == '*') return true;
			}
			else
			if (p < expression.length)
			{
				switch(expression[p])
				{
					case '*':
					{
						if (p + 1 == expression.length) return true;

						// Takes the first text position matching the literal after the star.
						// Resume points are pushed one past that position, so a later failure
						// retries the next occurrence.
						for (int m = t; m < chars.length; m++)
						{
							if (chars[m] == expression[p+1])
							{
								// we have a candidate.
								
								mark_p.push(new Integer(p));
								mark_t.push(new Integer(m+1));
								p++;
								t = m;
								continue outer;
							}
						}
						break;
					}
					
					case '?':
					{
						p++; 
						t++;
						continue;
					}
					
					default:
					{
						if (expression[p] == chars[t])
						{
							p++;
							t++;
							continue;
						}
						break;
					}
				}
			}
			// no match
			if (mark_p.empty()) return false;
			// Backtracks to the most recent star and resumes the text one past its last candidate.
			// The match only fails once no saved star remains.
			p = ((Integer)mark_p.pop()).intValue();
			t = ((Integer)mark_t.pop()).intValue();
		} 
		while (true);
	}
}
